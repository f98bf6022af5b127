package com.cysavik.cricket.app.PageFragment;

/**
 * The ODI tab of the team rankings.
 */
public class FragmentODI extends TeamRankingFragment {
}
