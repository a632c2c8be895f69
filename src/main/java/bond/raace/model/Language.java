package bond.raace.model;

/**
 * Two language constants, EN and FR, with no other members.
 */
public enum Language {
    EN,
    FR
}
