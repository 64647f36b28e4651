/*
 * Singleton that holds the current user in memory. The user is loaded from PreferenceStore when
 * the instance is first created and written back through setUser. The login state comes from the
 * user's token, and the profile getters return an empty string when logged out. Some clear methods
 * act on storage only, so the in-memory user survives them.
 */
package com.bravavio.account;

import com.bravavio.model.User;
import com.bravavio.util.PreferenceStore;

public class UserCache {

    private static UserCache instance = null;
    private User user;

    /**
     * The field is always null in a new instance, so the stored user is always read here.
     */
    private UserCache() {
        if (user == null) {
            // 如果内存中没有次User,则获取本地存储的账户数据
            user = PreferenceStore.getUser();
        }
    }

    public static synchronized UserCache getInstance() {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    /**
     * A null argument is ignored; clearUser is how the user is dropped.
     */
    public void setUser(User user) {
        if (user != null) {
            PreferenceStore.saveUser(user);
            this.user = user;
        }
    }

    public void saveLoginPhone(String phone){
        PreferenceStore.saveLoginPhone(phone);
    }

    public void saveFeedbackDraft(String content){
        PreferenceStore.saveFeedbackContent(content);
    }
    
    public boolean isLoggedIn() {
        // Logged in only when the user, its token info and the token all exist and the token is
        // non-empty.
        return !(null == user || null == user.getTokeninfo() || null == user.getTokeninfo().getToken() || user.getTokeninfo().getToken().length() <= 0);
    }

    /**
     * Removes the stored user and the in-memory copy, so isLoggedIn becomes false at once.
     */
    public void clearUser() {
        PreferenceStore.removeRegistUser();
        this.user = null;
    }

    public String getNickname(){
        return isLoggedIn() ? user.getNickname() : "";
    }

    public String getToken(){
        return isLoggedIn() && null != getUser().getTokeninfo() ? getUser().getTokeninfo().getToken() : "";
    }

    public String getAvatarUrl() {
        return isLoggedIn() ? getUser().getAvatar() : "";
    }

    public String getMobile() {
        return isLoggedIn() ? getUser().getMobile() : "";
    }

    /**
     * Touches only the preference file, so the in-memory user and isLoggedIn keep their values
     * until clearUser.
     */
    public void clearUserData() {
        PreferenceStore.clearPreferences("user_data");
    }

    public String getFeedbackDraft() {
        return PreferenceStore.getFeedbackContent();
    }

    public void clearPreferences() {
        PreferenceStore.clearHomeIndexUser();
    }
}
