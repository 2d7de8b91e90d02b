oncomptetion({
 "competition": [
  {
   "CompetitionID": "101",
   "CompetitionName": "State T20 League 2025",
   "CompetitionType": "Twenty20 Match",
   "SeasonID": "2025",
   "DivisionID": "1",
   "DivisionName": "KSCA",
   "OnGoing": "1"
  },
  {
   "CompetitionID": "102",
   "CompetitionName": "State One Day Cup 2025",
   "CompetitionType": "One Day",
   "SeasonID": "2025",
   "DivisionID": "1",
   "DivisionName": "KSCA",
   "OnGoing": "1"
  }
 ],
 "livecompetition": [
  {
   "CompetitionID": "101",
   "Feedsource": "https://scores.example/feed/"
  }
 ],
 "division": [
  {
   "DivisionID": "1",
   "DivisionName": "KSCA",
   "SeasonID": "2025",
   "SeasonName": "2025"
  }
 ]
});
