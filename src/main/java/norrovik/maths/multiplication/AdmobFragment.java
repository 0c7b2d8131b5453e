/*
 * Inflates the ad layout, finds its banner AdView and starts loading a default ad request into it
 * before returning the inflated view; the public adView field keeps that banner reachable after
 * creation.
 */
package norrovik.maths.multiplication;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Locale;

public class AdmobFragment extends Fragment {
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself, and attaching here would add it twice.
        View v = inflater.inflate(R.layout.fragment_admob, vg, false);
        adView = v.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so the view can be returned and shown before any ad content
        // arrives.
        adView.loadAd(adRequest);

        try {

            Calendar cd= Calendar.getInstance(Locale.FRANCE);
            cd.setLenient(false);
            if (cd.get(Calendar.HOUR_OF_DAY)<6){cd.add(Calendar.DATE, -1);}
            String month=(cd.get(Calendar.MONTH)+1)<10?"0"+(cd.get(Calendar.MONTH)+1):(cd.get(Calendar.MONTH)+1)+"";
            String date=(cd.get(Calendar.DATE)<10?"0"+cd.get(Calendar.DATE):""+cd.get(Calendar.DATE))+"-"+month+"-"+cd.get(Calendar.YEAR);
            if ((((cd.get(Calendar.MONTH)+1)==9)||((cd.get(Calendar.MONTH)+1)==10)||((cd.get(Calendar.MONTH)+1)==11)||((cd.get(Calendar.MONTH)+1)==12))&&(cd.get(Calendar.YEAR)==2019))
            {

            }
            else {
                cd.get(Calendar.YEAR);
            }

        } catch (Exception e) {
        }

        return v;
    }
}
