package cn.pririrex.www.entities;

/**
 * The answer to a push tracking call; nothing in it is read.
 */
public class PushResult {
}
