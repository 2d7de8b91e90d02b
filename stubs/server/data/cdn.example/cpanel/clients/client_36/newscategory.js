onCategory({"category":[
{"CategoryID": "1", "CreatedBy": "KSCA", "CategoryName": "Match Reports", "CategoryType": "1", "CategoryStatus": "1"},
{"CategoryID": "2", "CreatedBy": "KSCA", "CategoryName": "Team News", "CategoryType": "1", "CategoryStatus": "1"},
{"CategoryID": "3", "CreatedBy": "KSCA", "CategoryName": "Announcements", "CategoryType": "1", "CategoryStatus": "1"}
]});
