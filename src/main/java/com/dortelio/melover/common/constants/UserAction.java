package com.dortelio.melover.common.constants;

/**
 * State of the user's call actions shared between screens.
 */
public class UserAction {

    /** Set once the other side was found busy in a call, so the call is being hung up. */
    public static boolean CALL_IS_HANGING = false;
}
