/*
 * One-method callback that receives an int type and a message string.
 */
package com.dortelio.melover.new_message_db;

public interface ChatNoMoneyCallBack {
    public void noMonkey(int type, String msg);

}
