/*
 * Builds an immutable profile body and nests the two language arguments as preferences.uiLanguage
 * and preferences.playback.language. The six-argument constructor passes master false to the
 * seven-argument one, so only the longer form can set master to true.
 */
package bond.usermgmt.model;

public class UserMgmtProfilePayload
{
    public final String id;
    public final String pin;
    public final String maturity;
    public final Preferences preferences;
    public final boolean master;
    public final String nickname;

    public UserMgmtProfilePayload(String id, String pin, String maturity, String nickname, String uiLanguage, String audioLanguage)
    {
        this(id, pin, maturity, nickname, uiLanguage, audioLanguage, false);
    }

    public UserMgmtProfilePayload(String id, String pin, String maturity, String nickname, String uiLanguage, String audioLanguage, boolean master)
    {
        this.id=id;
        this.pin=pin;
        this.maturity=maturity;
        this.nickname=nickname;
        this.master = master;
        // Callers pass flat strings and the nesting happens here: uiLanguage en with audioLanguage
        // fr gives preferences {uiLanguage en, playback {language fr}}.
        this.preferences = new Preferences(uiLanguage, audioLanguage);
    }

    public static class Preferences
    {
        public final String uiLanguage;
        public final Playback playback;

        public Preferences(String uiLanguage, String audLanguage)
        {
            this.uiLanguage = uiLanguage;
            this.playback = new Playback(audLanguage);
        }

        static class Playback
        {
            public final String language;

            Playback(String lang)
            {
                this.language=lang;
            }
        }
    }

    @Override
    public String toString()
    {
        // Preferences has no toString override, so it prints as the default class name and hash.
        return "UserMgmtProfilePayload{" +
                "id='" + id + '\'' +
                ", pin='" + pin + '\'' +
                ", maturity='" + maturity + '\'' +
                ", master=" + master +
                ", nickname='" + nickname + '\'' +
                ", preferences=" + preferences +
                '}';
    }
}
