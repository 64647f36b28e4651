/*
 * Empty abstract base over the support Fragment, adding no members.
 */
package com.bravavio.material.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

}
