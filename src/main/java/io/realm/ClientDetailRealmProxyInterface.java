/*
 * Declares a realmGet$ and realmSet$ accessor pair for each of 23 String fields of a client detail
 * record. Realm's generated code implements this interface, so reads and writes of these fields go
 * through the managed object rather than plain fields. The part after the dollar sign is the field
 * name with its exact case, as in DownLoadOption and clientName.
 */
package io.realm;

public interface ClientDetailRealmProxyInterface {
    public String realmGet$DownLoadOption();

    public void realmSet$DownLoadOption(String str);

    public String realmGet$CommAppEnable();

    public void realmSet$CommAppEnable(String str);

    public String realmGet$MainClientID();

    public void realmSet$MainClientID(String str);

    public String realmGet$RedirectLiveURL();

    public void realmSet$RedirectLiveURL(String str);

    public String realmGet$SBaseURL();

    public void realmSet$SBaseURL(String str);

    public String realmGet$VideoURL();

    public void realmSet$VideoURL(String str);

    public String realmGet$clientName();

    public void realmSet$clientName(String str);

    public String realmGet$defaultClient();

    public void realmSet$defaultClient(String str);

    public String realmGet$parentURL();

    public void realmSet$parentURL(String str);

    public String realmGet$redirectURL();

    public void realmSet$redirectURL(String str);

    public String realmGet$scoringType();

    public void realmSet$scoringType(String str);

    public String realmGet$scoringTypeLive();

    public void realmSet$scoringTypeLive(String str);

    public String realmGet$statsOpt();

    public void realmSet$statsOpt(String str);

    /**
     * clientID, MainClientID and SBaseClientID are three separate fields, each with its own
     * accessors.
     */
    public String realmGet$clientID();

    /**
     * This method is public even without the modifier, because interface methods are implicitly
     * public.
     */
    void realmSet$clientID(String str);

    public String realmGet$clientLogo();

    public void realmSet$clientLogo(String str);

    public String realmGet$SBaseClientID();

    public void realmSet$SBaseClientID(String str);

    public String realmGet$AppKey();

    public void realmSet$AppKey(String str);

    public String realmGet$playlistOption();

    public void realmSet$playlistOption(String str);

    public String realmGet$domainURL();

    public void realmSet$domainURL(String str);

    public String realmGet$playerId();

    public void realmSet$playerId(String str);

    public String realmGet$teamCode();

    public void realmSet$teamCode(String str);

    public String realmGet$playerImg();

    public void realmSet$playerImg(String str);

    public String realmGet$userID();

    public void realmSet$userID(String str);
}
