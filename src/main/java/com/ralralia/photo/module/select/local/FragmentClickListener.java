/*
 * Click handler that the file fragment sets on its grid view. It only logs the clicked view's tag
 * and changes no state.
 */
package com.ralralia.photo.module.select.local;

import android.util.Log;
import android.view.View;

class FragmentClickListener implements View.OnClickListener
{

    final SelectFileFragment fragment;

    FragmentClickListener( SelectFileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View v )
    {
        Log.i( "cmfsea", "onClick " + v.getTag() );
    }
}
