onCategory({"category":[
{"CategoryID": "1", "CreatedBy": "KSCA", "CategoryName": "Highlights", "CategoryType": "1", "CategoryStatus": "1"},
{"CategoryID": "2", "CreatedBy": "KSCA", "CategoryName": "Interviews", "CategoryType": "1", "CategoryStatus": "1"},
{"CategoryID": "3", "CreatedBy": "KSCA", "CategoryName": "Press Conferences", "CategoryType": "1", "CategoryStatus": "1"}
]});
