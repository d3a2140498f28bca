package app.viewmodel

/**
 * The model an icon-and-label row (ActionRowBinding4) holds; no built file reads a member of it.
 */
class PopupViewModel
