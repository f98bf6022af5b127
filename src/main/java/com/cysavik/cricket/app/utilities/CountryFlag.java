/*
 * Maps a team name or short code to a drawable and to display text, and writes each result
 * straight into the view the caller passes in. Both static methods walk a fixed if-else chain in
 * which the first matching branch wins. Each branch compares the input against string resources
 * read from the given Context and against hard-coded codes. The flag method also accepts an input
 * that merely contains a national team's resource text, while the text method accepts only exact,
 * case-insensitive matches. No state is kept between calls, and each call reads the resources
 * again, so the two methods can be called in any order.
 */
package com.cysavik.cricket.app.utilities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

/**
 * Holds no fields. Both methods are static and need the Context only to read string resources,
 * which are used for comparison and, for national teams, as the text shown.
 */
public class CountryFlag {

    // Shows the flag or team logo matching a team name or code; unknown teams get a placeholder.
    public static void setCountryFlag(Context context, String country, ImageView imageView) {
        // Branches are tried top to bottom and stop at the first hit, so earlier branches take
        // priority over later ones. A null country throws NullPointerException here, because
        // country is dereferenced before anything else is checked. Comparisons against the
        // resource text or the code ignore case, so "pak" and "Pak" both select the Pakistan flag.
        // contains() is case-sensitive, however: a longer name passes it only when the resource
        // text appears inside it with the same letter case. Such a name then still gets that
        // country's flag.
        if (country.equalsIgnoreCase(context.getResources().getString(R.string.pak)) || country.equalsIgnoreCase("PAK") || country.contains(context.getResources().getString(R.string.pak))) {
            imageView.setImageResource(R.drawable.pakistan);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.tbc))) {
            imageView.setImageResource(R.drawable.tbd);
        }
        else if (country.equalsIgnoreCase(context.getResources().getString(R.string.mi)) || country.equalsIgnoreCase("MI")) {
            imageView.setImageResource(R.drawable.mi_new);
        }
        else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ind)) || country.equalsIgnoreCase("IND") || country.contains(context.getResources().getString(R.string.ind))) {
            imageView.setImageResource(R.drawable.india);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.uae)) || country.equalsIgnoreCase("UAE") || country.contains(context.getResources().getString(R.string.uae))) {
            imageView.setImageResource(R.drawable.uae);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.u_a_e)) || country.contains("United Arab Emirates")) {
            imageView.setImageResource(R.drawable.uae);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ban)) || country.equalsIgnoreCase("BAN") || country.contains(context.getResources().getString(R.string.ban))) {
            imageView.setImageResource(R.drawable.bangladesh);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.eng)) || country.equalsIgnoreCase("ENG") || country.contains(context.getResources().getString(R.string.eng))) {
            imageView.setImageResource(R.drawable.england);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.aus)) || country.equalsIgnoreCase("AUS") || country.contains(context.getResources().getString(R.string.aus))) {
            imageView.setImageResource(R.drawable.australia);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.afg)) || country.equalsIgnoreCase("AFG") || country.contains(context.getResources().getString(R.string.afg))) {
            imageView.setImageResource(R.drawable.afghanistan);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.hkg)) || country.equalsIgnoreCase("HKG") || country.contains(context.getResources().getString(R.string.hkg))) {
            imageView.setImageResource(R.drawable.hongkong);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.irl)) || country.equalsIgnoreCase("IRE") || country.contains(context.getResources().getString(R.string.irl))) {
            imageView.setImageResource(R.drawable.ireland);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ken)) || country.equalsIgnoreCase("KEN") || country.contains(context.getResources().getString(R.string.ken))) {
            imageView.setImageResource(R.drawable.kenya);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.oman)) || country.equalsIgnoreCase("OMN") || country.contains(context.getResources().getString(R.string.oman))) {
            imageView.setImageResource(R.drawable.oman);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.zim)) || country.equalsIgnoreCase("ZIM") || country.contains(context.getResources().getString(R.string.zim))) {
            imageView.setImageResource(R.drawable.zimbabwe);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.nzl)) || country.equalsIgnoreCase("NZ") || country.contains(context.getResources().getString(R.string.nzl))) {
            imageView.setImageResource(R.drawable.newzealand);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.sa)) || country.equalsIgnoreCase("RSA") || country.contains(context.getResources().getString(R.string.sa))) {
            imageView.setImageResource(R.drawable.southafrica);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.nepal)) || country.equalsIgnoreCase("NEP") || country.contains(context.getResources().getString(R.string.nepal))) {
            imageView.setImageResource(R.drawable.nipal);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wi)) || country.equalsIgnoreCase("WI") || country.contains(context.getResources().getString(R.string.wi))) {
            imageView.setImageResource(R.drawable.westindies);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ndl)) || country.equalsIgnoreCase("NI") || country.contains(context.getResources().getString(R.string.ndl))) {
            imageView.setImageResource(R.drawable.netherlands);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.sl)) || country.equalsIgnoreCase("SL") || country.contains(context.getResources().getString(R.string.sl))) {
            imageView.setImageResource(R.drawable.srilanka);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.can)) || country.equalsIgnoreCase("CAN") || country.contains(context.getResources().getString(R.string.can))) {
            imageView.setImageResource(R.drawable.canada);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.us)) || country.equalsIgnoreCase("US") || country.contains(context.getResources().getString(R.string.us))) {
            imageView.setImageResource(R.drawable.us);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.scotland)) || country.equalsIgnoreCase("SCT") || country.contains(context.getResources().getString(R.string.scotland))) {
            imageView.setImageResource(R.drawable.scotland);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.qg)) || country.equalsIgnoreCase("QG")) {
            imageView.setImageResource(R.drawable.qg_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.lq)) || country.equalsIgnoreCase("LQ")) {
            imageView.setImageResource(R.drawable.lq_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.pz)) || country.equalsIgnoreCase("PZ")) {
            imageView.setImageResource(R.drawable.pz_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kk)) || country.equalsIgnoreCase("KK")) {
            imageView.setImageResource(R.drawable.kk_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.iu)) || country.equalsIgnoreCase("IU")) {
            imageView.setImageResource(R.drawable.iu_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ms)) || country.equalsIgnoreCase("MS")) {
            imageView.setImageResource(R.drawable.ms_3);
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kkr)) || country.equalsIgnoreCase("KKR")) {
            imageView.setImageResource(R.drawable.kkr_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kxi)) || country.equalsIgnoreCase("KXI")) {
            imageView.setImageResource(R.drawable.kxp_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kxi)) || country.equalsIgnoreCase("KXIP")) {
            imageView.setImageResource(R.drawable.kxp_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.dd)) || country.equalsIgnoreCase("DD")) {
            imageView.setImageResource(R.drawable.ddnew);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.dc)) || country.equalsIgnoreCase("DC")) {
            imageView.setImageResource(R.drawable.dd_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.mi)) || country.equalsIgnoreCase("MI")) {
            imageView.setImageResource(R.drawable.mi_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rcb)) || country.equalsIgnoreCase("RCB")) {
            imageView.setImageResource(R.drawable.rcb_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rr)) || country.equalsIgnoreCase("RR")) {
            imageView.setImageResource(R.drawable.rr_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.csk)) || country.equalsIgnoreCase("CSK")) {
            imageView.setImageResource(R.drawable.csk_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.srh)) || country.equalsIgnoreCase("SRH")) {
            imageView.setImageResource(R.drawable.sh_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rps)) || country.equalsIgnoreCase("RPS")) {
            imageView.setImageResource(R.drawable.rps_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rps1)) || country.equalsIgnoreCase("RPS")) {
            imageView.setImageResource(R.drawable.rps_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.gl)) || country.equalsIgnoreCase("GL")) {
            imageView.setImageResource(R.drawable.gl_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wpi)) || country.equalsIgnoreCase("WPI")) {
            imageView.setImageResource(R.drawable.pw_new);
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wpi)) || country.equalsIgnoreCase("PWI")) {
            imageView.setImageResource(R.drawable.pw_new);
        }else {
            imageView.setImageResource(R.drawable.no_flage);
        }
    }

    // Shows the short code for a team; unknown names are shown unchanged.
    public static void setShortTeamname(Context context, String country, TextView teamname) {
        // Only exact, case-insensitive comparisons are used here. A name that gets a flag through
        // a substring match in setCountryFlag, such as a longer name containing the ind resource
        // text, is shown unchanged by this method. Franchise teams are tried first and get
        // hard-coded labels. A null country throws NullPointerException at this first comparison.
        if (country.equalsIgnoreCase(context.getResources().getString(R.string.kkr)) || country.equalsIgnoreCase("KKR")) {
            teamname.setText("KKR");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kxi)) || country.equalsIgnoreCase("KXI")) {
            teamname.setText("KXI");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kxi)) || country.equalsIgnoreCase("KXIP")) {
            teamname.setText("KXIP");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.dd)) || country.equalsIgnoreCase("DD")) {
            teamname.setText("DD");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.dc)) || country.equalsIgnoreCase("DC")) {
            teamname.setText("DC");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.mi)) || country.equalsIgnoreCase("MI")) {
            teamname.setText("MI");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rcb)) || country.equalsIgnoreCase("RCB")) {
            teamname.setText("RCB");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rr)) || country.equalsIgnoreCase("RR")) {
            teamname.setText("RR");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.csk)) || country.equalsIgnoreCase("CSK")) {
            teamname.setText("CSK");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.srh)) || country.equalsIgnoreCase("SRH")) {
            teamname.setText("SRH");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rps)) || country.equalsIgnoreCase("RPS")) {
            teamname.setText("RPS");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.rps1)) || country.equalsIgnoreCase("RPS")) {
            teamname.setText("RPS");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.gl)) || country.equalsIgnoreCase("GL")) {
            teamname.setText("GL");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wpi)) || country.equalsIgnoreCase("WPI")) {
            teamname.setText("WPI");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wpi)) || country.equalsIgnoreCase("PWI")) {
            teamname.setText("PWI");
        }else if (country.equalsIgnoreCase(context.getResources().getString(R.string.pak)) || country.equalsIgnoreCase("PAK")) {
            teamname.setText(context.getResources().getString(R.string.pak));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ind)) || country.equalsIgnoreCase("IND")) {
            teamname.setText(context.getResources().getString(R.string.ind));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.uae)) || country.equalsIgnoreCase("UAE")) {
            teamname.setText("UAE");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.u_a_e))) {
            teamname.setText("UAE");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ban)) || country.equalsIgnoreCase("BAN")) {
            teamname.setText(context.getResources().getString(R.string.ban));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.eng)) || country.equalsIgnoreCase("ENG")) {
            teamname.setText(context.getResources().getString(R.string.eng));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.aus)) || country.equalsIgnoreCase("AUS")) {
            teamname.setText(context.getResources().getString(R.string.aus));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.afg)) || country.equalsIgnoreCase("AFG")) {
            teamname.setText(context.getResources().getString(R.string.afg));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.hkg)) || country.equalsIgnoreCase("HKG")) {
            teamname.setText(context.getResources().getString(R.string.hkg));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.irl)) || country.equalsIgnoreCase("IRE")) {
            teamname.setText(context.getResources().getString(R.string.irl));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ken)) || country.equalsIgnoreCase("KEN")) {
            teamname.setText(context.getResources().getString(R.string.ken));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.oman)) || country.equalsIgnoreCase("OMN")) {
            teamname.setText(context.getResources().getString(R.string.oman));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.zim)) || country.equalsIgnoreCase("ZIM")) {
            teamname.setText(context.getResources().getString(R.string.zim));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.nzl)) || country.equalsIgnoreCase("NZ")) {
            teamname.setText(context.getResources().getString(R.string.nzl));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.sa)) || country.equalsIgnoreCase("RSA")) {
            teamname.setText(context.getResources().getString(R.string.sa));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.nepal)) || country.equalsIgnoreCase("NEP")) {
            teamname.setText(context.getResources().getString(R.string.nepal));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.wi)) || country.equalsIgnoreCase("WI")) {
            teamname.setText(context.getResources().getString(R.string.wi));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ndl)) || country.equalsIgnoreCase("NI")) {
            teamname.setText(context.getResources().getString(R.string.ndl));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.sl)) || country.equalsIgnoreCase("SL")) {
            teamname.setText(context.getResources().getString(R.string.sl));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.can)) || country.equalsIgnoreCase("CAN")) {
            teamname.setText(context.getResources().getString(R.string.can));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.us)) || country.equalsIgnoreCase("US")) {
            teamname.setText(context.getResources().getString(R.string.us));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.scotland)) || country.equalsIgnoreCase("SCT")) {
            teamname.setText(context.getResources().getString(R.string.scotland));
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.qg)) || country.equalsIgnoreCase("QG")) {
            teamname.setText("QG");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.lq)) || country.equalsIgnoreCase("LQ")) {
            teamname.setText("LQ");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.pz)) || country.equalsIgnoreCase("PZ")) {
            teamname.setText("PZ");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.kk)) || country.equalsIgnoreCase("KK")) {
            teamname.setText("KK");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.iu)) || country.equalsIgnoreCase("IU")) {
            teamname.setText("IU");
        } else if (country.equalsIgnoreCase(context.getResources().getString(R.string.ms)) || country.equalsIgnoreCase("MS")) {
            teamname.setText("MS");
        } else {
            // An input that matched no branch is shown exactly as received. Every path sets the
            // text, so the view always has a label when the method returns normally.
            teamname.setText(country);
        }
    }

}
