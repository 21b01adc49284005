/*
 * Wraps one message count fixed at construction. There is no setter, so a different count needs a
 * new instance.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

public class UserMessage implements Serializable {
    private int messageCount;

    public int getMessageCount() {
        return messageCount;
    }

    public UserMessage(int messageCount) {
        this.messageCount = messageCount;
    }
}
