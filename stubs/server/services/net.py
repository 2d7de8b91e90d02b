"""Part of the stand-in server (server.py).
Services of the net area: the member's clients (Otpservice), the client menu that names the
news/photos/videos feeds, and the like counter. Data in data/net/."""
import json

LIKES = set()      # users who liked, by mobile (or device id when there is none)
CURRENT = {}       # member id -> client id chosen through changeClientService


def load(req, name):
    return json.loads((req.data / 'net' / name).read_text())


def member(data, user_id):
    return next((m for m in data['members'] if m['userID'] == str(user_id or '').strip()), None)


def client_data(req):
    data = load(req, 'clients.json')
    found = member(data, (req.json or {}).get('userID'))
    if found is None:
        return 200, {'errorCode': '1', 'errorMessage': 'No clients for this member', 'clientDetails': []}
    current = CURRENT.get(found['userID'], found['defaultClientID'])
    clients = []
    for client in data['clients']:
        if client['clientID'] in found['clientIDs']:
            clients.append(dict(client, userID=found['userID'],
                                defaultClient='1' if client['clientID'] == current else '0'))
    return 200, {'errorCode': '-1', 'clientDetails': clients}


def change_client(req):
    body = req.json or {}
    found = member(load(req, 'clients.json'), body.get('userID'))
    client_id = str(body.get('clientID') or '').strip()
    if found is None or client_id not in found['clientIDs']:
        return 200, {'errorCode': '1', 'errorMessage': 'Unknown member or client'}
    CURRENT[found['userID']] = client_id
    return 200, {'errorCode': '-1', 'clientID': client_id}


def menu(req):
    menus = load(req, 'menus.json')
    return 200, {'clientData': menus.get(req.query.get('ID', '').strip(), [])}


def like_insert(req):
    # the like carries the mobile number and device id: taken over https only
    if not req.secure:
        return 403, 'https only'
    body = req.json or {}
    args = body.get('arguments') or {}
    if body.get('methodName') != 'likesCountInsert' or args.get('likeStatus') != '1':
        return 200, {'code': '0', 'message': 'Unknown request'}
    user = (args.get('mobile') or '').strip() or (args.get('deviceId') or '').strip()
    if not user:
        return 200, {'code': '0', 'message': 'No user'}
    if user in LIKES:
        return 200, {'code': '1', 'message': 'Already liked', 'count': len(LIKES)}
    LIKES.add(user)
    return 200, {'code': '-1', 'message': 'Liked', 'count': len(LIKES)}


ROUTES = [
    ('POST', r'/SportsAlways/Services/api/Otpservice/getClientDataService/clientData', client_data),
    ('POST', r'/SportsAlways/Services/api/Otpservice/changeClientService', change_client),
    ('GET', r'/cpanel/clients/getMenuDataksca', menu),
    ('POST', r'/matchcenter/Services/api/Service/getLikeInsert', like_insert),
]
