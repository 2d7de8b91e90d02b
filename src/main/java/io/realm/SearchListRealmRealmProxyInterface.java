/*
 * Declares read and write access to one record of twenty fields, as a get and set method pair per
 * field. Three fields are int and seventeen are String, so callers can fill or read every field
 * through this type alone, without the class that implements it.
 */
package io.realm;

public interface SearchListRealmRealmProxyInterface {
    /**
     * SNO, Runs and TotalRowCount are primitive int, so their getters can never return null,
     * unlike every String getter below.
     */
    public int realmGet$SNO();
    public void realmSet$SNO(int value);
    public int realmGet$Runs();
    public void realmSet$Runs(int value);
    public int realmGet$TotalRowCount();
    public void realmSet$TotalRowCount(int value);
    public String realmGet$BallID();
    public void realmSet$BallID(String value);
    public String realmGet$CompetitionName();
    public void realmSet$CompetitionName(String value);
    public String realmGet$MatchYear();
    public void realmSet$MatchYear(String value);
    public String realmGet$MatchName();
    public void realmSet$MatchName(String value);
    public String realmGet$MatchType();
    public void realmSet$MatchType(String value);
    /**
     * OverNo and MatchYear are Strings, so any ordering on them is textual: "10" sorts before "9".
     */
    public String realmGet$OverNo();
    public void realmSet$OverNo(String value);
    public String realmGet$StrikerName();
    public void realmSet$StrikerName(String value);
    public String realmGet$StrikerBatType();
    public void realmSet$StrikerBatType(String value);
    public String realmGet$BowlerName();
    public void realmSet$BowlerName(String value);
    public String realmGet$BowlerSpecialization();
    public void realmSet$BowlerSpecialization(String value);
    /**
     * RunsText sits beside the int Runs, and nothing in this interface requires the two to agree
     * after either setter is called.
     */
    public String realmGet$RunsText();
    public void realmSet$RunsText(String value);
    public String realmGet$VideoFile();
    public void realmSet$VideoFile(String value);
    public String realmGet$PlayListName();
    public void realmSet$PlayListName(String value);
    /**
     * IsWicket is a String rather than a boolean, so a wicket test has to compare text, and
     * nothing here limits which values are stored.
     */
    public String realmGet$IsWicket();
    public void realmSet$IsWicket(String value);
    public String realmGet$BowlLength();
    public void realmSet$BowlLength(String value);
    public String realmGet$BowlLine();
    public void realmSet$BowlLine(String value);
    public String realmGet$ShotName();
    public void realmSet$ShotName(String value);
}
