/*
 * Single-method callback that hands a TeamReatingData model to its implementer.
 */
package com.cysavik.cricket.app.Interfaces;

import com.cysavik.cricket.app.models.TeamReatingData;

public interface TeamRetingResponseListener {

    void onTeamRetingResponseListener(TeamReatingData teamReatingData);

}
