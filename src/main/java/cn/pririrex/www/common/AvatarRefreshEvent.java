package cn.pririrex.www.common;

/**
 * Posted on the EventBus when the user's avatar changed, so the toolbar shows it again.
 */
public class AvatarRefreshEvent {
}
