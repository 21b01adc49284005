// Stand-in for com.hyphenate.easeui.domain.GroupMember (EaseUI, as the app customised it): a member
// of a service group, a fastjson bean of the fields the group-members reply carries.
package com.hyphenate.easeui.domain;

public class GroupMember {
    private String huanxinId;
    private String name;
    private String nickName;
    private String avatar;

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
