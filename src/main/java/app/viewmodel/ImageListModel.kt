package app.viewmodel

/**
 * The model an image list row (ImageListBinding) holds; no built file reads a member of it yet.
 */
class ImageListModel
