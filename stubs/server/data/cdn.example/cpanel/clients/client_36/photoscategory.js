onCategory({"category":[
{"CategoryID": "1", "CreatedBy": "KSCA", "CategoryName": "Matches", "CategoryType": "1", "CategoryStatus": "1"}
]});
