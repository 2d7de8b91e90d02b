#!/usr/bin/env python3
"""Stand-in for the app's feed and service servers (the feed hosts, the services at the fixed
address): one program answering every host on 127.0.0.1, over HTTP and HTTPS.

A GET for http(s)://HOST/PATH serves DATA/HOST/PATH when that file exists. Every module
services/<area>.py is loaded; its ROUTES = [(method, path regex, handler), ...] are matched against
the request path (host ignored) before the files, and handler(req) returns (status, body), body a
dict/list (sent as JSON) or a str.

    python3 server.py [--data DIR] [--http-port 80] [--https-port 443] [--cert C --key K]
"""
import argparse
import importlib.util
import json
import mimetypes
import pathlib
import re
import ssl
import sys
import threading
import traceback
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = pathlib.Path(__file__).resolve().parent
ROUTES = []


def load_services():
    for path in sorted((HERE / 'services').glob('*.py')):
        spec = importlib.util.spec_from_file_location('services.' + path.stem, path)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        for method, pattern, handler in getattr(module, 'ROUTES', []):
            ROUTES.append((method.upper(), re.compile(pattern), handler))


class Request:
    def __init__(self, method, path, query, body, host, data, match, secure):
        self.method, self.path, self.query, self.body = method, path, query, body
        self.host, self.data, self.match, self.secure = host, data, match, secure
        try:
            self.json = json.loads(body.decode('utf-8')) if body else None
        except ValueError:
            self.json = None


class Handler(BaseHTTPRequestHandler):
    data = None  # pathlib.Path of the data folder

    def do_GET(self):
        self.answer('GET')

    def do_POST(self):
        self.answer('POST')

    def answer(self, method):
        url = urlsplit(self.path)
        path = unquote(url.path)
        host = (self.headers.get('Host') or '').split(':')[0].lower()
        length = int(self.headers.get('Content-Length') or 0)
        body = self.rfile.read(length) if length else b''
        for route_method, pattern, handler in ROUTES:
            match = pattern.fullmatch(path)
            if route_method == method and match:
                query = {k: v[0] for k, v in parse_qs(url.query).items()}
                try:
                    status, result = handler(Request(method, path, query, body, host, self.data, match,
                                                     isinstance(self.connection, ssl.SSLSocket)))
                except Exception:
                    traceback.print_exc()
                    status, result = 500, 'service error'
                return self.send(status, result)
        if method == 'GET':
            file = (self.data / host / path.lstrip('/')).resolve()
            if file.is_file() and self.data in file.parents:
                kind = mimetypes.guess_type(file.name)[0] or 'application/octet-stream'
                if file.suffix == '.js':
                    kind = 'application/javascript'
                return self.send(200, file.read_bytes(), kind)
        self.send(404, 'not found: %s%s' % (host, path))

    def send(self, status, body, kind=None):
        if isinstance(body, (dict, list)):
            body, kind = json.dumps(body).encode('utf-8'), 'application/json'
        elif isinstance(body, str):
            body, kind = body.encode('utf-8'), kind or 'text/plain'
        self.send_response(status)
        self.send_header('Content-Type', kind + ('; charset=utf-8' if not kind.startswith('image') else ''))
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


def main():
    parser = argparse.ArgumentParser(description='Stand-in feed and service server')
    parser.add_argument('--data', default=str(HERE / 'data'))
    parser.add_argument('--http-port', type=int, default=80)
    parser.add_argument('--https-port', type=int, default=443)
    parser.add_argument('--cert', help='PEM certificate for HTTPS (with --key)')
    parser.add_argument('--key', help='PEM private key for HTTPS')
    args = parser.parse_args()
    Handler.data = pathlib.Path(args.data).resolve()
    load_services()
    servers = [ThreadingHTTPServer(('127.0.0.1', args.http_port), Handler)]
    if args.cert and args.key:
        tls = ThreadingHTTPServer(('127.0.0.1', args.https_port), Handler)
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(args.cert, args.key)
        tls.socket = context.wrap_socket(tls.socket, server_side=True)
        servers.append(tls)
    for server in servers:
        threading.Thread(target=server.serve_forever, daemon=True).start()
    print('serving %s on 127.0.0.1:%s' % (Handler.data, ', '.join(str(s.server_address[1]) for s in servers)),
          flush=True)
    threading.Event().wait()


if __name__ == '__main__':
    sys.exit(main())
