package com.cysavik.cricket.app.PageFragment;

/**
 * The T20 tab of the player rankings.
 */
public class FragmentPlayerT20 extends PlayerRankingFragment {
}
