package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.SocketResponse;

/**
 * The server's answer to entering a room (its m says so).
 */
public class RoomStatusEntity extends SocketResponse {
}
