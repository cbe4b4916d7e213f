package cn.pririrex.www.manager;

/**
 * Where the message center shows its marks.
 */
public class MessageCenterManager {

    /** The toolbar avatar slots. */
    public enum Map {
        TOOLBAR_AVATAR_FOUR
    }
}
