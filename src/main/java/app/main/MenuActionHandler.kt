package app.main

/**
 * What the main screen's drawer binds as its model; no drawer content reads any member yet.
 */
interface MenuActionHandler
