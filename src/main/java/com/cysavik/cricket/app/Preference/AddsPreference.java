/*
 * Stores and reads ad-related strings in the private shared preference file named by addPrefName.
 * The constructor makes one editor that every setter shares, so setters only stage values. Nothing
 * is written until commitAdds runs. Until then, getters keep returning the stored value, or "-1"
 * when the key was never saved.
 */
package com.cysavik.cricket.app.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class AddsPreference {

    SharedPreferences addsPref;
    String banner_old="OLD_BANNER";
    String banner_new="NEW_BANNER";
    String full_add="FULL_ADD";
    String banner_quiz="QUIZ_BANNER";
    String full_add_quiz="QUIZ_FULL_ADD";
    /**
     * This single editor is reused across calls, so staged puts pile up until the next commit.
     */
    SharedPreferences.Editor editPref;


    public static final String addPrefName = "ADDS";

    public AddsPreference(Context context){

        addsPref = context.getSharedPreferences(addPrefName, Context.MODE_PRIVATE);
        editPref=addsPref.edit();

    }

    /**
     * Writes every staged value synchronously. The boolean result of commit is not used.
     */
    public void commitAdds(){

        editPref.commit();

    }

    public String getBanner_old(){

        return addsPref.getString(banner_old,"-1");

    }

    public void setBanner_old(String banner_old_input){

        editPref.putString(banner_old,banner_old_input);
    }

    public String getBanner_new(){

        return addsPref.getString(banner_new,"-1");

    }

    public void setBanner_new(String banner_new_input){

        editPref.putString(banner_new,banner_new_input);
    }

    public String getFull_add(){

        return addsPref.getString(full_add,"-1");

    }

    public void setFull_add(String full_add_input){

        editPref.putString(full_add,full_add_input);
    }

    public String getFull_add_quiz(){

        return addsPref.getString(full_add_quiz,"-1");

    }

    public void setFull_add_quiz(String full_add_quiz_input){

        editPref.putString(full_add_quiz,full_add_quiz_input);
    }

    public String getBanner_quiz(){

        return addsPref.getString(banner_quiz,"-1");

    }

    public void setBanner_quiz(String banner_quiz_input){

        editPref.putString(banner_quiz,banner_quiz_input);
    }




}
