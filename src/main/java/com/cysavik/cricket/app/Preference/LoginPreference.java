/*
 * Keeps user account and quiz settings as strings in the private preference file named by
 * loginPrefName. Each setter stages a value on the one editor made in the constructor, and
 * loginCommit writes them all at once. A caller therefore sets several fields and then commits.
 * Getters read what is stored, so they return "-1" for a key never committed and do not see an
 * uncommitted set.
 */
package com.cysavik.cricket.app.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreference {

    SharedPreferences loginPref;
    String user_exists="USER_EXISTS";
    String user_name="USER_NAME";
    String user_country="USER_COUNTRY";
    String user_email="USER_EMAIL";
    String user_password="USER_PASSWORD";
    String user_quiz_format="QUIZ_FORMAT";
    String user_highest_score="HIGHEST_SCORE";
    String user_quiz_period="QUIZ_PERIOD";
    /**
     * All setters share this editor. It is created once, so values staged by earlier setters stay
     * pending until loginCommit.
     */
    SharedPreferences.Editor editPref;


    public static final String loginPrefName = "LOGIN";

    public LoginPreference(Context context){

        loginPref = context.getSharedPreferences(loginPrefName, Context.MODE_PRIVATE);
        editPref=loginPref.edit();

    }

    /**
     * Writes, synchronously, every value staged since the last commit. If no setter ran, it
     * changes nothing.
     */
    public void loginCommit(){

        editPref.commit();

    }

    public String getUser_exists(){

        return loginPref.getString(user_exists,"-1");

    }

    public void setUser_exists(String user_exists_Status){

        editPref.putString(user_exists,user_exists_Status);
    }

    public String getUser_password(){

        return loginPref.getString(user_password,"-1");

    }

    public void setUser_password(String user_password_status){

        editPref.putString(user_password,user_password_status);
    }

    public String getUser_email(){

        return loginPref.getString(user_email,"-1");

    }

    public void setUser_email(String user_email_status){

        editPref.putString(user_email,user_email_status);
    }



    public String getUser_country(){

        return loginPref.getString(user_country,"-1");

    }

    public void setUser_country(String user_country_status){

        editPref.putString(user_country,user_country_status);
    }

    public String getUser_name(){

        return loginPref.getString(user_name,"-1");

    }

    public void setUser_name(String user_name_status){

        editPref.putString(user_name,user_name_status);
    }

    public String getUser_quiz_period(){

        return loginPref.getString(user_quiz_period,"-1");

    }

    public void setUser_quiz_period(String user_quiz_period_status){

        editPref.putString(user_quiz_period,user_quiz_period_status);
    }




    public String getUser_quiz_format(){

        return loginPref.getString(user_quiz_format,"-1");

    }

    public void setUser_quiz_format(String user_quiz_format_status){

        editPref.putString(user_quiz_format,user_quiz_format_status);
    }


    /**
     * The score is kept as a string, so a caller comparing scores has to parse it and handle the
     * "-1" default for a missing value.
     */
    public String getUser_highest_score(){

        return loginPref.getString(user_highest_score,"-1");

    }

    public void setUser_highest_score(String user_highest_score_status){

        editPref.putString(user_highest_score,user_highest_score_status);
    }


}
