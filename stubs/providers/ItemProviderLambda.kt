// Stands for the lambda a lazy layout hands its item-content factory (R8 merged it into a class named providers.ItemProviderLambda): it gives the current item provider.
package providers

typealias ItemProviderLambda = () -> Any?
