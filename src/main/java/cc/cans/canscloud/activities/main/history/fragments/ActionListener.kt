/*
 * A one-method callback interface for signalling that an action happened.
 */
package cc.cans.canscloud.activities.main.history.fragments

interface ActionListener {
    fun onAction()
}
