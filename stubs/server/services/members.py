"""Part of the stand-in server (server.py).
Services of the members area: sign-in by mobile number (Otpservice/loginService) and the
member's events (Events/getUserEventDetails). Members and clients are the net area's
(data/net/clients.json); how each member registered and the events are in data/members/."""
import json


def load(req, area, name):
    return json.loads((req.data / area / name).read_text())


def login(req):
    # the sign-in carries the mobile number: taken over https only
    if not req.secure:
        return 403, 'https only'
    mobile = str((req.json or {}).get('mobile') or '').strip()
    if not mobile:
        return 200, {'errorCode': '1', 'errorMessage': 'Enter your mobile number'}
    data = load(req, 'net', 'clients.json')
    found = next((m for m in data['members'] if m['mobile'] == mobile), None)
    if found is None:
        return 200, {'errorCode': '1', 'errorMessage': 'This mobile number is not registered'}
    registered = load(req, 'members', 'members.json').get(found['userID'], {})
    clients = [dict(c, userID=found['userID'], defaultClient='1' if c['clientID'] == found['defaultClientID'] else '0')
               for c in data['clients'] if c['clientID'] in found['clientIDs']]
    default = next((c for c in clients if c['defaultClient'] == '1'), {})
    return 200, {'errorCode': '-1', 'userID': found['userID'], 'userName': found['userName'],
                 'mobile': found['mobile'], 'teamCode': default.get('teamCode', ''),
                 'defaultClientId': found['defaultClientID'],
                 'registerFrom': registered.get('registerFrom', ''), 'clientDetails': clients}


def events(req):
    user_id = str((req.json or {}).get('userId') or '').strip()
    found = [e for e in load(req, 'members', 'events.json') if user_id in e['userIDs']]
    return 200, {'eventInfo': [{k: v for k, v in e.items() if k != 'userIDs'} for e in found]}


ROUTES = [
    ('POST', r'/SportsAlways/Services/api/Otpservice/loginService', login),
    ('POST', r'/SportsAlways/Services/api/Events/getUserEventDetails/getEvents', events),
]
