package cdr

import android.view.View

/**
 * What a recording player shows on: the view that slides in while a CDR recording plays and hides
 * when it stops.
 */
class CdrData(val view: View)
