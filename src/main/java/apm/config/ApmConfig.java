/*
 * Builds the APM connection settings: a server URL plus an optional KeyStore made from either a
 * certificate or an API key. getDefault reads the "apm-metadata" entry from AccountSettings and
 * hands its values to one of the three factories, each of which produces an ApmConfigImpl.
 */
package apm.config;

import config.AccountSettings;

import credentials.KeyStore;

import metadata.ApmMetadata;

public interface ApmConfig
{
    static ApmConfig fromServerUrl(final String serverUrl)
    {
        return new ApmConfigImpl(serverUrl, null);
    }

    static ApmConfig fromServerUrlWithKey(final String serverUrl, final String apiKey)
    {
        return new ApmConfigImpl(serverUrl, KeyStore.fromApiKey(apiKey));
    }

    static ApmConfig fromServerUrlWithCert(final String serverUrl, final String certificate)
    {
        return new ApmConfigImpl(serverUrl, KeyStore.fromCertificate(certificate));
    }

    KeyStore getKeyStore();

    String getServerUrl();

    /**
     * Throws instead of returning null, so every config built by getDefault has a server URL.
     */
    private static String requireServerUrl(ApmMetadata config)
    {
        String serverUrl = config.getServerUrl();
        if (serverUrl == null)
        {
            throw new IllegalArgumentException("serverUrl not found. You need to provide it in the Gradle config or set it up manually in the ElasticAgent runtime configuration. More info on: https://www.elastic.co/guide/en/apm/agent/android/current/configuration.html");
        }
        return serverUrl;
    }

    static ApmConfig getDefault()
    {
        ApmMetadata config = (ApmMetadata) AccountSettings.getInstance().getEntry("apm-metadata");

        String serverUrl = requireServerUrl(config);
        String certificate = config.getCertificate();
        String apiKey = config.getApiKey();

        // A certificate wins over an API key when both are set; with neither, the KeyStore is
        // null.
        if (certificate != null)
        {
            return fromServerUrlWithCert(serverUrl, certificate);
        }
        else if (apiKey != null)
        {
            return fromServerUrlWithKey(serverUrl, apiKey);
        }
        return fromServerUrl(serverUrl);
    }
}
