package api

/**
 * Body of the remote provisioning request; nothing builds one yet.
 */
class ProvisioningRequest
