package app.viewmodel

/**
 * The model an icon row (ImageRowBinding) holds; no built file reads a member of it yet.
 */
class RowModel
