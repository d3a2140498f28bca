package app.net

/**
 * Reply of the remote provisioning request; nothing reads it yet.
 */
class ResultHolder
