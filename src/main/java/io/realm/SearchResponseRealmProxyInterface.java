/*
 * Declares the same twenty get and set pairs as SearchListRealmRealmProxyInterface, with matching
 * names and types: three int fields and seventeen String fields. Because every signature matches,
 * one class could implement both interfaces with a single set of methods.
 */
package io.realm;

public interface SearchResponseRealmProxyInterface {
    /**
     * The int getters never return null, while any String getter below may.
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
     * OverNo is a String, so sorting on it is textual and "10" comes before "9".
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
     * RunsText and the int Runs are set separately, and this interface does not keep them in step.
     */
    public String realmGet$RunsText();
    public void realmSet$RunsText(String value);
    public String realmGet$VideoFile();
    public void realmSet$VideoFile(String value);
    public String realmGet$PlayListName();
    public void realmSet$PlayListName(String value);
    /**
     * IsWicket holds text, not a boolean, so a wicket check must compare strings, and no value set
     * is enforced here.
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
