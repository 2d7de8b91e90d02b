onsquad({
"SquadA": [
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7023","PlayerName":"Kiran Patil (c)","PlayerImage":"https://cdn.example/players/7023.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7024","PlayerName":"Siddharth Kulkarni","PlayerImage":"https://cdn.example/players/7024.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7025","PlayerName":"Abhishek Hiremath","PlayerImage":"https://cdn.example/players/7025.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7026","PlayerName":"Mahesh Angadi","PlayerImage":"https://cdn.example/players/7026.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7027","PlayerName":"Praveen Joshi (wk)","PlayerImage":"https://cdn.example/players/7027.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7028","PlayerName":"Raghav Deshpande","PlayerImage":"https://cdn.example/players/7028.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7029","PlayerName":"Santosh Yadav","PlayerImage":"https://cdn.example/players/7029.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7030","PlayerName":"Ashwin Kamble","PlayerImage":"https://cdn.example/players/7030.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7031","PlayerName":"Vinay Hosmani","PlayerImage":"https://cdn.example/players/7031.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7032","PlayerName":"Prakash Jadhav","PlayerImage":"https://cdn.example/players/7032.png"},
{"TeamID":13,"TeamName":"Hubli Tigers","PlayerID":"7033","PlayerName":"Umesh Bagewadi","PlayerImage":"https://cdn.example/players/7033.png"}
],
"SquadB": [
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7034","PlayerName":"Ravi Shetty (c)","PlayerImage":"https://cdn.example/players/7034.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7035","PlayerName":"Anil Kotian","PlayerImage":"https://cdn.example/players/7035.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7036","PlayerName":"Sachin Poojary","PlayerImage":"https://cdn.example/players/7036.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7037","PlayerName":"Darshan Salian","PlayerImage":"https://cdn.example/players/7037.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7038","PlayerName":"Gautam Rai (wk)","PlayerImage":"https://cdn.example/players/7038.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7039","PlayerName":"Nitin Bangera","PlayerImage":"https://cdn.example/players/7039.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7040","PlayerName":"Kishore Amin","PlayerImage":"https://cdn.example/players/7040.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7041","PlayerName":"Ramesh Suvarna","PlayerImage":"https://cdn.example/players/7041.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7042","PlayerName":"Vikas Karkera","PlayerImage":"https://cdn.example/players/7042.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7043","PlayerName":"Dinesh Kunder","PlayerImage":"https://cdn.example/players/7043.png"},
{"TeamID":14,"TeamName":"Mangaluru Lions","PlayerID":"7044","PlayerName":"Mohan Alva","PlayerImage":"https://cdn.example/players/7044.png"}
]
});
