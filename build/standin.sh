#!/bin/bash
# The stand-in server (stubs/server) on 127.0.0.1 ports 80 and 443, as root.
#   build/standin.sh [start]  makes target/standin (hosts file, certificate, trust store), starts it
#   build/standin.sh stop     stops it
# A JVM reaches it with -Djdk.net.hosts.file=target/standin/hosts
# -Djavax.net.ssl.trustStore=target/standin/truststore.jks -Djavax.net.ssl.trustStorePassword=standin
# -Dpaulharrison.services.host=127.0.0.1 (the pom's surefire argLine sets them).
set -euo pipefail
cd "$(dirname "$0")/.."
DIR=target/standin
PID=$DIR/server.pid

stop() {
  if [ -f $PID ]; then
    kill "$(cat $PID)" 2> /dev/null || true
    rm -f $PID
  fi
}

if [ "${1:-start}" = stop ]; then
  stop
  exit 0
fi
stop
mkdir -p $DIR

# every *.example host the code and the data name
hosts=$(grep -rhoE '[a-z0-9-]+(\.[a-z0-9-]+)*\.example\b' src/main/java stubs/server/data | sort -u)
{ echo "127.0.0.1 localhost $(hostname)"; for h in $hosts; do echo "127.0.0.1 $h"; done; } > $DIR/hosts

# and every fixed address it names over https (a setting sends that address here)
ips=$(grep -rhoE 'https://[0-9]+(\.[0-9]+){3}' src/main/java | sed 's#https://##' | sort -u)
san=$(for h in $hosts; do printf 'DNS:%s,' "$h"; done; for ip in $ips; do printf 'IP:%s,' "$ip"; done)
rm -f $DIR/cert.pem $DIR/key.pem $DIR/truststore.jks
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/CN=stand-in server" \
  -addext "subjectAltName=${san%,}" -keyout $DIR/key.pem -out $DIR/cert.pem 2> /dev/null
keytool -importcert -noprompt -alias standin -file $DIR/cert.pem -keystore $DIR/truststore.jks \
  -storetype JKS -storepass standin > /dev/null 2>&1

python3 stubs/server/server.py --data stubs/server/data --cert $DIR/cert.pem --key $DIR/key.pem \
  > $DIR/server.log 2>&1 &
echo $! > $PID
for _ in $(seq 50); do
  grep -q '^serving' $DIR/server.log && exit 0
  kill -0 "$(cat $PID)" 2> /dev/null || break
  sleep 0.1
done
echo "stand-in server did not start:" >&2
cat $DIR/server.log >&2
rm -f $PID
exit 1
