/*
 * Serializable holder for a contact with a huanxinId, a name and an int dossierAdmin value. The id
 * has two getters: one returns it lowercased, the other exactly as set.
 */
package cn.com.calrezo.babytalk.doctor.bean;

import java.io.Serializable;

public class FriendUser implements Serializable {
    private String huanxinId;

    private int dossierAdmin;
    private String name;

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public void setDossierAdmin(int dossierAdmin) {
        this.dossierAdmin = dossierAdmin;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lowercases on each call, so "AbC" reads as "abc". It throws NullPointerException if
     * huanxinId was never set; getHuanxinId2 returns the raw value, including null.
     */
    public String getHuanxinId() {
        return huanxinId.toLowerCase();
    }
    public String getHuanxinId2() {
        return huanxinId;
    }

    public int getDossierAdmin() {
        return dossierAdmin;
    }

    public String getName() {
        return name;
    }
}
