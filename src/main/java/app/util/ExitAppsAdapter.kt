package app.util

import android.content.Context
import com.ixritro.photoeditor.photowrap.MainActivity

/** The listed apps again, in the exit dialog's grid. */
class ExitAppsAdapter(context: Context, listener: MainActivity.AppClickListener) : AppListAdapter(context, listener)
