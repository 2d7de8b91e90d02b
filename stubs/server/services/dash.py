"""Part of the stand-in server (server.py).
Services of the player dashboard (Feedservice getPlayerInformation and getDissmissalDetails)
over data/dash/players.json: each sample player's innings and spells, from which the match rows,
the top performances, the dismissal counts of the pie and the dismissal playlists are worked out,
so that they agree with each other."""
import json

VIDEOS = 'http://videos.example/clips/'
TOP = 3  # top performances per match type


def load(req):
    return json.loads((req.data / 'dash' / 'players.json').read_text())


def find_player(data, body):
    """The player of the request; a client id, when given, must be the player's."""
    player_id = str(body.get('PlayerID') or '').strip()
    client_id = str(body.get('ClientID') or '').strip()
    return next((p for p in data['players']
                 if p['PlayerID'] == player_id and client_id in ('', p['ClientID'])), None)


def over_slab(data, type_id, over):
    for low, high in data['overSlabs'].get(type_id, []):
        if low <= over <= high:
            return '%d and %d' % (low, high)
    return ''


def match_row(data, player, match_id, score):
    match = data['matches'][match_id]
    opposition = next(t for t in match['Teams'] if t != player['TeamID'])
    return {'MatchID': match_id, 'CompetitionID': match['CompetitionID'],
            'MatchTypeID': data['matchTypes'][match['MatchType']], 'Date': match['Date'],
            'OppositionTeamID': opposition, 'OppositionTeamName': data['teams'][opposition], 'Score': score}


def batting_rows(data, player):
    return [(match_row(data, player, inn['MatchID'], '%d%s (%d)' % (inn['Runs'], '' if 'Out' in inn else '*',
                                                                      inn['Balls'])), inn)
            for inn in player['innings']]


def bowling_rows(data, player):
    return [(match_row(data, player, spell['MatchID'], '%d/%d (%s)' % (len(spell['Wickets']), spell['Runs'],
                                                                         spell['Overs'])), spell)
            for spell in player['spells']]


def events(data, player, spec):
    """The player's dismissals (spec "Bat") or the wickets he took ("Bowl"), oldest first."""
    found = []
    if spec == 'Bat':
        for row, inn in batting_rows(data, player):
            out = inn.get('Out')
            if out:
                found.append(dict(row, WicketType=out['WicketType'], BowlerSpecialization=out['BowlerSpecialization'],
                                  Over=out['Over'], OverSlab=over_slab(data, row['MatchTypeID'], out['Over']),
                                  VideoFile='%s%s-%s-out.mp4' % (VIDEOS, row['MatchID'], player['PlayerID']),
                                  PlayListName='%s vs %s: %s (%s), over %d' % (
                                      row['Date'], row['OppositionTeamName'], out['WicketType'],
                                      out['BowlerSpecialization'], out['Over'])))
    else:
        for row, spell in bowling_rows(data, player):
            for n, wicket in enumerate(spell['Wickets'], 1):
                found.append(dict(row, WicketType=wicket['WicketType'], BowlerSpecialization='',
                                  Over=wicket['Over'], OverSlab=over_slab(data, row['MatchTypeID'], wicket['Over']),
                                  VideoFile='%s%s-%s-w%d.mp4' % (VIDEOS, row['MatchID'], player['PlayerID'], n),
                                  PlayListName='%s vs %s: %s %s, over %d' % (
                                      row['Date'], row['OppositionTeamName'], wicket['Batsman'],
                                      wicket['WicketType'], wicket['Over'])))
    return sorted(found, key=lambda e: (e['Date'], e['Over']))


def counts(found, keys):
    """Dismissals counted by the given fields, one row per combination that occurs."""
    table = {}
    for event in found:
        key = tuple(event[k] for k in keys)
        table[key] = table.get(key, 0) + 1
    return [dict(zip(keys, key), Dismissals=str(n)) for key, n in table.items()]


def top(rows, rank):
    """The best TOP rows of each match type."""
    best = []
    for type_id in sorted({row['MatchTypeID'] for row, _ in rows}):
        same = sorted((r for r in rows if r[0]['MatchTypeID'] == type_id), key=rank)
        best += [row for row, _ in same[:TOP]]
    return best


def newest_first(rows):
    return sorted((row for row, _ in rows), key=lambda row: row['Date'], reverse=True)


def player_information(req):
    data = load(req)
    player = find_player(data, req.json or {})
    if player is None:
        return 200, {'errorCode': '1', 'errorMessage': 'Invalid Player'}
    batting, bowling = batting_rows(data, player), bowling_rows(data, player)
    years = sorted({row['Date'][:4] for row, _ in batting + bowling})
    return 200, {'errorCode': '-1', 'PlayerMatchDetails': {
        'PlayerProfile': [{k: player[k] for k in ('PlayerName', 'Playerspecialization', 'BattingStyle',
                                                  'BowlingStyle', 'Flag')}],
        'PlayerRepresentation': [{'TeamID': player['TeamID'], 'TeamName': data['teams'][player['TeamID']]}],
        'PlayerVideoData': newest_first(batting),
        'PlayerTopVideoData': top(batting, lambda r: (-r[1]['Runs'], r[1]['Balls'])),
        'PieGraphData': counts(events(data, player, 'Bat'), ('MatchTypeID', 'BowlerSpecialization', 'WicketType')),
        'PlayerVideoDataBowler': newest_first(bowling),
        'PlayerTopVideoDataBowler': top(bowling, lambda r: (-len(r[1]['Wickets']), r[1]['Runs'])),
        'PieGraphDataBowler': counts(events(data, player, 'Bowl'), ('MatchTypeID', 'WicketType', 'OverSlab')),
        'YearsDetails': [{'Year': year} for year in years],
    }}


def plain(text):
    """Wicket types compare without case or spaces: the app sends "HitWicket" for "Hit Wicket"."""
    return str(text or '').replace(' ', '').lower()


def dismissal_details(req):
    body = req.json or {}
    data = load(req)
    player = find_player(data, body)
    if player is None:
        return 200, {'errorCode': '1', 'errorMessage': 'Invalid Player', 'VideoInningsData': {'VideoData': []}}
    found = [e for e in events(data, player, 'Bowl' if body.get('Specialization') == 'Bowl' else 'Bat')
             if e['MatchTypeID'] == body.get('MatchTypeID')
             and plain(body.get('DismissalType')) in ('', plain(e['WicketType']))
             and (body.get('BowlerType') or '') in ('', e['BowlerSpecialization'])
             and (body.get('OverSlab') or '') in ('', e['OverSlab'])
             and (body.get('MatchID') or '') in ('', e['MatchID'])]
    return 200, {'errorCode': '-1', 'VideoInningsData': {
        'VideoData': [{'VideoFile': e['VideoFile'], 'PlayListName': e['PlayListName']} for e in found]}}


ROUTES = [
    ('POST', r'/SportsAlways/Services/api/Feedservice/getPlayerInformation', player_information),
    ('POST', r'/SportsAlways/Services/api/Feedservice/getDissmissalDetails', dismissal_details),
]
