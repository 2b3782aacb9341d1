/*
 * Creates and caches the tab fragments that MainActivity switches between. Each fragment is keyed
 * by an int spec: the top four bits pick a tab slot and the low 28 bits pick a fragment id.
 * getFragment splits the spec with getTabBySpec and getFragmentBySpec. A zero id goes to
 * getFragmentByTab, which fills the slot on first use, while a non-zero id can make a different
 * fragment the slot's cached one. Both paths build fragments only through createFragment, and the
 * slot fields are the shared cache that later calls for a tab read from.
 */
package com.renrobex.ebaiyin.main;

import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.company.view.ComPanyFgt;
import com.renrobex.ebaiyin.homepage.view.HomePageFgt;
import com.renrobex.ebaiyin.market.view.MarketFgt;
import com.renrobex.ebaiyin.user.view.MyFragment;

public class FragmentStack {

    /**
     * One cached fragment per tab slot. A null field means the slot has not been built yet; the
     * constructor fills the first slot.
     */
    private BaseFragment mFirstTabFragment;
    private BaseFragment mSecondTabFragment;
    private BaseFragment mThirdTabFragment;
    private BaseFragment mFourthTabFragment;


    private BaseFragment mFifthTabFragment;
    private BaseFragment mSixthTabFragment;
    private BaseFragment mSeventhTabFragment;

    private BaseFragment mEighthTabFragment;
    private BaseFragment mNinthTabFragment;
    private BaseFragment mTenTabFragment;
    private BaseFragment mElevenTabFragment;

    private BaseFragment mTwelfthTabFragment;
    private BaseFragment mThirTeenthTabFragment;
    private BaseFragment mFourteenTabFragment;

    /**
     * Tab values occupy only the top hex digit, so a tab can be OR-ed with a fragment id below
     * 0x10000000 without overlap. Values from 0x80000000 upward are negative Java ints, but the
     * masks work bitwise and are unaffected.
     */
    public static final int HOME_PAGE_TAB = 0;
    public static final int MARKET_PAGE_TAB = 0x10000000;
    public static final int COMPANY_PAGE_TAB = 0x20000000;
    public static final int MY_PAGE_TAB = 0x30000000;

    public static final int COLLECTION_STORE_PAGE_TAB = 0x40000000;
    public static final int COLLECTION_ARTICLE_PAGE_TAB  = 0x50000000;
    public static final int HOT_FAST_LOAN_PAGE_TAB = 0x60000000;
    public static final int EIGHTH_PAGE_TAB = 0x70000000;

    public static final int NINTH_PAGE_TAB = 0x80000000;
    public static final int TENTH_PAGE_TAB = 0x90000000;
    public static final int ELEVENTH_PAGE_TAB = 0xA0000000;
    public static final int TWELFTH_PAGE_TAB = 0xB0000000;


    public static final int THIRTEENTH_PAGE_TAB = 0xC0000000;
    public static final int FOURTEEN_PAGE_TAB = 0xD0000000;

    /**
     * Fragment ids live in the low 28 bits of a spec. createFragment builds a fragment only for
     * ids 1 to 4.
     */
    public static final int EIGHTH_FRAGMENT = 8;
    public static final int NINTH_FRAGMENT = 9;
    public static final int TENTH_FRAGMENT = 10;


    public static final int ELEVENTH_FRAGMENT = 11;
    public static final int TWELFTH_FRAGMENT = 12;

    /**
     * These share bit patterns with page tabs; for example, EDIT_INFO_FRAGMENT equals
     * TENTH_PAGE_TAB. Passed to getFragment, they therefore select the same slot as that tab.
     */
    public static final int EDIT_INFO_FRAGMENT = 0x90000000;
    public static final int READ_ALOUD_FRAGMENT = 0xA0000000;


    public static final int WAIT_REVIEW_STATUS = 0xB0000000;
    public static final int LENDING_STATUS = 0xC0000000;
    public static final int ACTION_PAGE_TAB = 0x70000000;



    public static final int FOURTEEN_FRAGMENT = 14;


    public static final int MESSAGE_PAGE_TAB = 0x80000000;

    /**
     * FIRST to FOURTH_PAGE_TAB have the same values as HOME, MARKET, COMPANY and MY_PAGE_TAB, and
     * SEVENTH_PAGE_TAB equals HOT_FAST_LOAN_PAGE_TAB, so either name selects the same slot.
     */
    public static final int FIRST_PAGE_TAB = 0;
    public static final int SECOND_PAGE_TAB = 0x10000000;
    public static final int THIRD_PAGE_TAB = 0x20000000;
    public static final int FOURTH_PAGE_TAB = 0x30000000;
    public static final int FIFTH_PAGE_TAB = 0x40000000;
    public static final int SIXTH_PAGE_TAB = 0x50000000;
    public static final int SEVENTH_PAGE_TAB = 0x60000000;

    public static final int BANKCARD_PAGE_TAB = 0xD0000000;

    public static final int FIRST_FRAGMENT = 1;
    public static final int SECOND_FRAGMENT = 2;
    public static final int THIRD_FRAGMENT = 3;
    public static final int FOURTH_FRAGMENT = 4;
    public static final int FIFTH_FRAGMENT = 5;
    public static final int SIXTH_FRAGMENT = 6;
    public static final int SEVENTH_FRAGMENT = 7;
    public static final int THIRTEENTH_FRAGMENT = 13;


    /**
     * Only the first slot is filled up front; every other slot waits for its first request.
     */
    public FragmentStack() {
        // the home page fragment is created eagerly
        mFirstTabFragment = createFragment(FIRST_FRAGMENT);
    }

    /**
     * Keeps only the top four bits; for spec 0x10000002 this gives 0x10000000, the market tab.
     */
    public static int getTabBySpec(int spec) {
        return (spec & 0xf0000000);
    }

    /**
     * Clears the top four bits; spec 0x10000002 gives fragment id 2, and a bare tab value gives 0.
     */
    public static int getFragmentBySpec(int spec) {
        return (spec & 0x0fffffff);
    }

    /**
     * Resolves a spec to a fragment, creating and caching it when the tab's slot is empty. It
     * returns null for tabs that have no branch here.
     */
    public BaseFragment getFragment(int spec) {
        int tab = getTabBySpec(spec);
        int fragId = getFragmentBySpec(spec);

        BaseFragment fragment = null;
        // A spec with no fragment id, such as a bare tab constant, asks for the tab's default
        // fragment.
        if (fragId == 0) {
            fragment = getFragmentByTab(tab);
        }
       else if (tab == HOME_PAGE_TAB) {
            // On an empty slot the default fragment is built first. If the spec names another id,
            // that fragment is created and overwrites the slot, and the default instance is
            // dropped. For spec 0x00000003 on an empty home slot, a HomePageFgt is built, then a
            // ComPanyFgt is created and cached in the home slot. Once a slot is filled, the id in
            // the spec is ignored and the cached fragment is returned.
            if (mFirstTabFragment == null) {
                mFirstTabFragment = createFragment(FIRST_FRAGMENT);

                if (fragId == FIRST_FRAGMENT) {
                    fragment = mFirstTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mFirstTabFragment = fragment;
                }
            }
           else {
                fragment = mFirstTabFragment;
            }
        } else if (tab == MARKET_PAGE_TAB) {
            if (mSecondTabFragment == null) {
                mSecondTabFragment = createFragment(SECOND_FRAGMENT);

                if (fragId == SECOND_FRAGMENT) {
                    fragment = mSecondTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mSecondTabFragment = fragment;
                }
            } else {
                fragment = mSecondTabFragment;
            }
        } else if (tab == COMPANY_PAGE_TAB) {
            if (mThirdTabFragment == null) {
                mThirdTabFragment = createFragment(THIRD_FRAGMENT);

                if (fragId == THIRD_FRAGMENT) {
                    fragment = mThirdTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mThirdTabFragment = fragment;
                }
            } else {
                fragment = mThirdTabFragment;
            }
        } else if (tab == MY_PAGE_TAB) {
            if (mFourthTabFragment == null) {
                mFourthTabFragment = createFragment(FOURTH_FRAGMENT);

                if (fragId == FOURTH_FRAGMENT) {
                    fragment = mFourthTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mFourthTabFragment = fragment;
                }
            } else {
                fragment = mFourthTabFragment;
            }
        } else if (tab == COLLECTION_STORE_PAGE_TAB) {
            if (mFifthTabFragment == null) {
                mFifthTabFragment = createFragment(FIFTH_FRAGMENT);

                if (fragId == FIFTH_FRAGMENT) {
                    fragment = mFifthTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mFifthTabFragment = fragment;
                }
            } else {
                fragment = mFifthTabFragment;
            }
        } else if (tab == COLLECTION_ARTICLE_PAGE_TAB) {
            if (mSixthTabFragment == null) {
                mSixthTabFragment = createFragment(SIXTH_FRAGMENT);

                if (fragId == SIXTH_FRAGMENT) {
                    fragment = mSixthTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mSixthTabFragment = fragment;
                }
            } else {
                fragment = mSixthTabFragment;
            }
        }
        else if (tab == TWELFTH_PAGE_TAB) {
            if(mTwelfthTabFragment == null) {
                mTwelfthTabFragment = createFragment(TWELFTH_FRAGMENT);

                if (fragId == TWELFTH_FRAGMENT) {

                    fragment = mTwelfthTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mTwelfthTabFragment = fragment;
                }
            }
        }
        else if (tab == THIRTEENTH_PAGE_TAB) {
            if(mThirTeenthTabFragment == null) {
                mThirTeenthTabFragment = createFragment(THIRTEENTH_FRAGMENT);

                if (fragId == THIRTEENTH_FRAGMENT) {

                    fragment = mThirTeenthTabFragment;
                } else {
                    fragment = createFragment(fragId);
                    mThirTeenthTabFragment = fragment;
                }
            }
        }
        return fragment;
    }

    /**
     * Returns the slot's fragment for a bare tab value. Most slots are built once and reused. The
     * collection store, collection article, eighth and ninth slots instead call createFragment on
     * every request and overwrite the slot.
     */
    private BaseFragment getFragmentByTab(int tab) {
        BaseFragment fragment = null;
        if (tab == HOME_PAGE_TAB) {
            if (mFirstTabFragment == null) {
                mFirstTabFragment = createFragment(FIRST_FRAGMENT);
            }
            fragment = mFirstTabFragment;
        } else if (tab == MARKET_PAGE_TAB) {
            if (mSecondTabFragment == null) {
                mSecondTabFragment = createFragment(SECOND_FRAGMENT);
            }
            fragment = mSecondTabFragment;
        } else if (tab == COMPANY_PAGE_TAB) {
            if (mThirdTabFragment == null) {
                mThirdTabFragment = createFragment(THIRD_FRAGMENT);
            }
            fragment = mThirdTabFragment;
        } else if (tab == MY_PAGE_TAB) {
            if (mFourthTabFragment == null) {
                mFourthTabFragment = createFragment(FOURTH_FRAGMENT);
            }
            fragment = mFourthTabFragment;
        }
        else if (tab == COLLECTION_STORE_PAGE_TAB) {
            mFifthTabFragment = createFragment(FIFTH_FRAGMENT);
            fragment = mFifthTabFragment;

        }
        else  if (tab == COLLECTION_ARTICLE_PAGE_TAB) {
            mSixthTabFragment = createFragment(SIXTH_FRAGMENT);
            fragment = mSixthTabFragment;
        }

        else if (tab == HOT_FAST_LOAN_PAGE_TAB) {
            if (mSeventhTabFragment == null) {
                mSeventhTabFragment = createFragment(SEVENTH_FRAGMENT);
            }
            fragment = mSeventhTabFragment;
        }
        else  if (tab == EIGHTH_PAGE_TAB) {
            mEighthTabFragment = createFragment(EIGHTH_FRAGMENT);
            fragment = mEighthTabFragment;

        }
        else  if (tab == NINTH_PAGE_TAB) {
            mNinthTabFragment = createFragment(NINTH_FRAGMENT);
            fragment = mNinthTabFragment;

        }

        else  if (tab == TENTH_PAGE_TAB) {
           if(mTenTabFragment == null) {
               mTenTabFragment = createFragment(TENTH_FRAGMENT);
           }
            fragment = mTenTabFragment;

        }

        else  if (tab == ELEVENTH_PAGE_TAB) {
            if(mElevenTabFragment == null) {
                mElevenTabFragment = createFragment(ELEVENTH_FRAGMENT);
            }
            fragment = mElevenTabFragment;

        }

        else  if (tab == TWELFTH_PAGE_TAB) {
            if(mTwelfthTabFragment == null) {
                mTwelfthTabFragment = createFragment(TWELFTH_FRAGMENT);
            }
            fragment = mTwelfthTabFragment;

        }

        else  if (tab == THIRTEENTH_PAGE_TAB) {
            if(mThirTeenthTabFragment == null) {
                mThirTeenthTabFragment = createFragment(THIRTEENTH_FRAGMENT);
            }
            fragment = mThirTeenthTabFragment;

        }

        else  if (tab == FOURTEEN_PAGE_TAB) {
            if(mFourteenTabFragment == null) {
                mFourteenTabFragment = createFragment(FOURTEEN_FRAGMENT);
            }
            fragment = mFourteenTabFragment;

        }
        return fragment;
    }

    /**
     * Maps ids 1 to 4 to HomePageFgt, MarketFgt, ComPanyFgt and MyFragment; any other id yields
     * null.
     */
    private BaseFragment createFragment(int fragId) {
        BaseFragment fragment;
        switch (fragId) {
           case FIRST_FRAGMENT://首页
                fragment = new HomePageFgt();
                break;
            case SECOND_FRAGMENT://行情
                fragment = new MarketFgt();
                break;
            case THIRD_FRAGMENT://企业
                fragment = new ComPanyFgt();
                break;
            case FOURTH_FRAGMENT://我的
                fragment = new MyFragment();
                break;
            default:
                fragment = null;
                break;
        }
        // The id is stored on each fragment that was made, so the fragment can report which one it
        // is; unknown ids skip this because there is no fragment.
        if (fragment != null) {
            fragment.setFragmentId(fragId);
        }
        return fragment;
    }

    /**
     * Joins a tab and a fragment id into one spec; MARKET_PAGE_TAB with id 2 gives 0x10000002. The
     * id must stay below 0x10000000, or it spills into the tab bits and changes the tab.
     */
    public static int getFragmentSpec(int tabId, int fragId) {
        return (tabId | fragId);
    }
}
