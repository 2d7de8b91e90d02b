onsquad({
"SquadA": [
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7001","PlayerName":"Arjun Rao (c)","PlayerImage":"https://cdn.example/players/7001.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7002","PlayerName":"Nikhil Gowda","PlayerImage":"https://cdn.example/players/7002.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7003","PlayerName":"Karthik Hegde","PlayerImage":"https://cdn.example/players/7003.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7004","PlayerName":"Rohan Shetty","PlayerImage":"https://cdn.example/players/7004.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7005","PlayerName":"Sameer Kulkarni (wk)","PlayerImage":"https://cdn.example/players/7005.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7006","PlayerName":"Pranav Desai","PlayerImage":"https://cdn.example/players/7006.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7007","PlayerName":"Vivek Nayak","PlayerImage":"https://cdn.example/players/7007.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7008","PlayerName":"Aditya Bhat","PlayerImage":"https://cdn.example/players/7008.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7009","PlayerName":"Manoj Kamath","PlayerImage":"https://cdn.example/players/7009.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7010","PlayerName":"Suresh Pai","PlayerImage":"https://cdn.example/players/7010.png"},
{"TeamID":11,"TeamName":"Bengaluru Blasters","PlayerID":"7011","PlayerName":"Deepak Acharya","PlayerImage":"https://cdn.example/players/7011.png"}
],
"SquadB": [
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7012","PlayerName":"Rahul Joshi (c)","PlayerImage":"https://cdn.example/players/7012.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7013","PlayerName":"Varun Murthy","PlayerImage":"https://cdn.example/players/7013.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7014","PlayerName":"Chetan Kumar","PlayerImage":"https://cdn.example/players/7014.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7015","PlayerName":"Harish Naik","PlayerImage":"https://cdn.example/players/7015.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7016","PlayerName":"Girish Patil (wk)","PlayerImage":"https://cdn.example/players/7016.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7017","PlayerName":"Lokesh Reddy","PlayerImage":"https://cdn.example/players/7017.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7018","PlayerName":"Sanjay Iyer","PlayerImage":"https://cdn.example/players/7018.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7019","PlayerName":"Tejas Prasad","PlayerImage":"https://cdn.example/players/7019.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7020","PlayerName":"Yash Menon","PlayerImage":"https://cdn.example/players/7020.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7021","PlayerName":"Akash Rai","PlayerImage":"https://cdn.example/players/7021.png"},
{"TeamID":12,"TeamName":"Mysuru Warriors","PlayerID":"7022","PlayerName":"Naveen Shenoy","PlayerImage":"https://cdn.example/players/7022.png"}
]
});
