package com.cysavik.cricket.app.PageFragment;

/**
 * The ODI tab of the player rankings.
 */
public class FragmentPlayerODI extends PlayerRankingFragment {
}
