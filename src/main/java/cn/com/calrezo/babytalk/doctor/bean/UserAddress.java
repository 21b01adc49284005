/*
 * Wraps one address count fixed at construction. There is no setter, so a different count needs a
 * new instance.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

public class UserAddress implements Serializable {
    private int addressCount;

    public int getAddressCount() {
        return addressCount;
    }

    public UserAddress(int addressCount) {
        this.addressCount = addressCount;
    }
}
