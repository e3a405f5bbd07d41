package app.customer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.order.ProviderServiceAddonState;
import app.order.ProviderServiceState;
import app.order.ServiceAreaState;
import app.order.ServiceCategoryState;
import app.pagination.PaginatedApiResponse;

/**
 * Reducer that applies one page of a paginated response. switching_field chooses the state type
 * obj is cast to, and a mismatched pairing throws ClassCastException.
 */
public final class UpdateCopier implements Function1 {
    public final int switching_field;
    public final List values;
    public final PaginatedApiResponse wrapper;

    public UpdateCopier(List list, PaginatedApiResponse paginatedApiResponse, int i) {
        this.switching_field = i;
        this.values = list;
        this.wrapper = paginatedApiResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                CustomerCrmState updateResponse = (CustomerCrmState) obj;
                // Only the customer case appends, placing the fetched page after the customers
                // already loaded: 20 existing plus 10 fetched gives 30.
                List list = CollectionsKt.plus(updateResponse.customers, this.values);
                PaginatedApiResponse paginatedApiResponse = this.wrapper;
                // Paging fields always come from wrapper. The null and false arguments are
                // placeholders that copy$default replaces with current values according to its
                // mask.
                return CustomerCrmState.copy$default(updateResponse, false, false, list, null, null, null, null, paginatedApiResponse.page, paginatedApiResponse.totalPages, paginatedApiResponse.total, paginatedApiResponse.hasNext, null, 378);
            case 1:
                ProviderServiceAddonState updateResponse2 = (ProviderServiceAddonState) obj;
                PaginatedApiResponse paginatedApiResponse2 = this.wrapper;
                // The remaining cases replace the list with values instead of appending to it.
                return ProviderServiceAddonState.copy$default(updateResponse2, false, false, false, this.values, null, null, null, paginatedApiResponse2.page, paginatedApiResponse2.totalPages, paginatedApiResponse2.hasNext, null, 2420);
            case 2:
                ProviderServiceState updateResponse3 = (ProviderServiceState) obj;
                PaginatedApiResponse paginatedApiResponse3 = this.wrapper;
                return ProviderServiceState.copy$default(updateResponse3, false, false, this.values, paginatedApiResponse3.page, paginatedApiResponse3.totalPages, paginatedApiResponse3.hasNext, null, null, null, 914);
            case 3:
                ServiceAreaState updateResponse4 = (ServiceAreaState) obj;
                PaginatedApiResponse paginatedApiResponse4 = this.wrapper;
                return ServiceAreaState.copy$default(updateResponse4, false, false, this.values, paginatedApiResponse4.page, paginatedApiResponse4.totalPages, paginatedApiResponse4.hasNext, null, 602);
            default:
                ServiceCategoryState updateResponse5 = (ServiceCategoryState) obj;
                PaginatedApiResponse paginatedApiResponse5 = this.wrapper;
                return ServiceCategoryState.copy$default(updateResponse5, false, false, this.values, null, null, paginatedApiResponse5.page, paginatedApiResponse5.totalPages, paginatedApiResponse5.hasNext, null, 602);
        }
    }
}
