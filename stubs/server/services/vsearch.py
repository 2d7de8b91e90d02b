"""Part of the stand-in server (server.py).
Services of the video search area (data in data/vsearch/): the players and keywords to search
by (VideoSearch getOverAllDetails), the search over the balls' videos (VideoSearch/videoSearchData)
and the members' shared playlists (VideoPlayList getPlayListDetails)."""
import json

# The parameter positions a search filter names, and the ball field each one matches.
STRIKER, BOWLER, MATCH_TYPE, FIELDER, OVERS = '1', '2', '3', '4', '40'
FIELDS = {STRIKER: 'StrikerID', BOWLER: 'BowlerID', FIELDER: 'FielderID', '10': 'Runs', '11': 'Wicket',
          '12': 'Shot', '13': 'Line', '14': 'Length'}


def load(req, name):
    return json.loads((req.data / 'vsearch' / name).read_text())


def overall_details(req):
    data = load(req, 'search.json')
    if str((req.json or {}).get('ClientID') or '').strip() not in data['ClientIDs']:
        return 200, {'ErrorCode': '1', 'ErrorMessage': 'No videos for this client'}
    players = [{'PlayerID': p['PlayerID'], 'PlayerName': p['PlayerName'], 'StrikOrder': STRIKER,
                'BowlerOrder': BOWLER, 'FieldOrder': FIELDER}
               for p in sorted(data['Players'], key=lambda p: p['PlayerName'])]
    return 200, {'ErrorCode': '-1', 'DefaultDetails': {'PlayerData': players, 'GeneralData': data['Keywords']}}


def ball_id(ball):
    return '%d-%d-%d-%d' % (ball['MatchID'], ball['Innings'], ball['Over'] - 1, ball['Ball'])


def in_overs(ball, ranges):
    """ranges as the app sends them: "1 AND 6,10 AND 15" (overs, from 1, both ends included)."""
    for part in ranges.split(','):
        low, _, high = part.partition(' AND ')
        if low.strip().isdigit() and high.strip().isdigit() and int(low) <= ball['Over'] <= int(high):
            return True
    return False


def matches(ball, match, position, values):
    if position == MATCH_TYPE:
        return match['MatchTypeKey'] in values
    if position == OVERS:
        return any(in_overs(ball, v) for v in values)
    field = FIELDS.get(position)
    return field is not None and str(ball.get(field, '')) in values


def video(ball, match, players):
    striker, bowler = players[ball['StrikerID']], players[ball['BowlerID']]
    over = '%d.%d' % (ball['Over'] - 1, ball['Ball'])
    return {'BallID': ball_id(ball), 'CompetitionName': match['CompetitionName'], 'MatchYear': match['MatchDate'][:4],
            'MatchName': match['MatchName'], 'MatchType': match['MatchType'], 'OverNo': over,
            'StrikerName': striker['PlayerName'], 'StrikerBatType': striker['BatType'],
            'BowlerName': bowler['PlayerName'], 'BowlerSpecialization': bowler['BowlingStyle'],
            'Runs': ball['Runs'], 'RunsText': ball['RunsText'], 'IsWicket': '1' if 'Wicket' in ball else '0',
            'BowlLine': ball['Line'], 'BowlLength': ball['Length'], 'ShotName': ball['Shot'],
            'VideoFile': 'http://videos.example/clips/%s.mp4' % ball_id(ball),
            'PlayListName': '%s %s to %s, %s' % (over, bowler['PlayerName'], striker['PlayerName'], ball['RunsText'])}


def video_search(req):
    """Every filter must hold; several values at one position are alternatives. Oldest match first;
    NoOfRecords per Page (from 1), all at once when either is 0. VideoSearchData is null when
    nothing matches."""
    body = req.json or {}
    data = load(req, 'search.json')
    if str(body.get('ClientID') or '').strip() not in data['ClientIDs']:
        return 200, {'VideoSearchData': None}
    wanted = {}
    for key, position in (('BatsmenData', 'StrikOrder'), ('BowlerData', 'BowlerOrder'), ('FielderData', 'FieldOrder'),
                          ('GeneralRequest', 'ParamPosition'), ('MatchTypeRequest', 'ParamPosition')):
        for item in body.get(key) or []:
            value = item.get('PlayerID', item.get('KeyValue'))
            wanted.setdefault(str(item.get(position)), set()).add(str(value))
    match_of = {m['MatchID']: m for m in data['Matches']}
    players = {p['PlayerID']: p for p in data['Players']}
    found = [b for b in load(req, 'balls.json')
             if all(matches(b, match_of[b['MatchID']], pos, values) for pos, values in wanted.items())]
    found.sort(key=lambda b: (match_of[b['MatchID']]['MatchDate'], b['Innings'], b['Over'], b['Ball']))
    rows = [dict(video(b, match_of[b['MatchID']], players), SNO=i + 1, TotalRowCount=len(found))
            for i, b in enumerate(found)]
    size, page = int(body.get('NoOfRecords') or 0), int(body.get('Page') or 0)
    if size > 0 and page > 0:
        rows = rows[(page - 1) * size:page * size]
    return 200, {'VideoSearchData': rows or None}


def playlist_details(req):
    """Action "List": the member's playlists of the client; "Videos": one of them (PlayListID) with
    its videos in order."""
    body = req.json or {}
    client, user = str(body.get('ClientID') or '').strip(), str(body.get('UserID') or '').strip()
    mine = [p for p in load(req, 'playlists.json') if p['ClientID'] == client and user in p['Members']]
    if body.get('Action') == 'List' and mine:
        return 200, {'ErrorCode': '-1', 'PlayListContent': [
            {'PlayListID': p['PlayListID'], 'PlayListName': p['PlayListName'], 'VideosCount': str(len(p['Balls'])),
             'SharedOn': p['SharedOn'], 'SharedBy': p['SharedBy']} for p in mine]}
    chosen = [p for p in mine if p['PlayListID'] == body.get('PlayListID')]
    if body.get('Action') == 'Videos' and chosen:
        data = load(req, 'search.json')
        match_of = {m['MatchID']: m for m in data['Matches']}
        players = {p['PlayerID']: p for p in data['Players']}
        balls = {ball_id(b): b for b in load(req, 'balls.json')}
        videos = []
        for ball in (balls[i] for i in chosen[0]['Balls']):
            v = video(ball, match_of[ball['MatchID']], players)
            videos.append({'VideoFile': v['VideoFile'], 'PlayListName': v['PlayListName']})
        return 200, {'ErrorCode': '-1', 'PlayListVideos': {'PlayListID': chosen[0]['PlayListID'],
                                                            'PlayListName': chosen[0]['PlayListName'],
                                                            'VideoData': videos}}
    return 200, {'ErrorCode': '1', 'ErrorMessage': 'No playlist found', 'PlayListContent': []}


ROUTES = [
    ('POST', r'/SportsAlways/Services/api/VideoSearch/getOverAllDetails', overall_details),
    ('POST', r'/SportsAlways/Services/api/VideoSearch/videoSearchData', video_search),
    ('POST', r'/SportsAlways/Services/api/VideoPlayList/getPlayListDetails', playlist_details),
]
