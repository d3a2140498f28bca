/*
 * Names the two transport choices, gRPC and HTTP.
 */
package apm.config;

public enum TransportType
{
    GRPC,
    HTTP;
}
