/*
 * Immutable holder returned by the ApmConfig factories; the key store is null when no certificate
 * or API key was given.
 */
package apm.config;

import credentials.KeyStore;

final class ApmConfigImpl implements ApmConfig
{
    private final String serverUrl;

    private final KeyStore keyStore;

    ApmConfigImpl(String serverUrl, KeyStore keyStore)
    {
        this.serverUrl = serverUrl;
        this.keyStore = keyStore;
    }

    @Override
    public KeyStore getKeyStore()
    {
        return keyStore;
    }

    @Override
    public String getServerUrl()
    {
        return serverUrl;
    }
}
