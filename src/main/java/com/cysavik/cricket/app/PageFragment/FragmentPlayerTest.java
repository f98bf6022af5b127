package com.cysavik.cricket.app.PageFragment;

/**
 * The Test tab of the player rankings.
 */
public class FragmentPlayerTest extends PlayerRankingFragment {
}
