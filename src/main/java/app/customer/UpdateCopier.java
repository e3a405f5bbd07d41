/*
 * A Function1 that takes a current list screen state and returns a copy holding a newly loaded
 * page. switching_field picks which of five state types the argument is cast to, values supplies
 * the items and wrapper supplies the paging numbers. Every branch passes false as the first copy
 * argument and keeps page size from the current state. Branch 0 appends values to the existing
 * customers, and the other branches pass values as the whole list.
 */
package app.customer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.order.ProviderServiceAddonState;
import app.order.ProviderServiceState;
import app.order.ServiceAreaState;
import app.order.ServiceCategoryState;
import app.pagination.PaginatedApiResponse;

public final class UpdateCopier implements Function1 {
    /**
     * 0 selects customers, 1 service addons, 2 services and 3 service areas; any other value
     * selects service categories. An argument of another type makes the cast throw
     * ClassCastException.
     */
    public final int switching_field;
    public final List values;
    public final PaginatedApiResponse wrapper;

    /**
     * Parameters arrive in the order list, response, selector, which differs from the field order.
     */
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
                // plus builds a new list with the old items first; for example, 20 loaded
                // customers and a 20-item page give 40 entries.
                List list = CollectionsKt.plus(updateResponse.getCustomers(), this.values);
                // Only this branch reads wrapper.getTotal(), and its final copy argument is null
                // instead of a value taken from the current state.
                PaginatedApiResponse paginatedApiResponse = this.wrapper;
                // Paging fields always come from wrapper; the other fields keep their current values.
                return updateResponse.copy(false, updateResponse.isRevalidating(), list, updateResponse.getSearchQuery(), updateResponse.getSelectedFlagFilter(), updateResponse.getSelectedTierFilter(), updateResponse.getSelectedSegmentFilter(), paginatedApiResponse.getPage(), updateResponse.getPageSize(), paginatedApiResponse.getTotalPages(), paginatedApiResponse.getTotal(), paginatedApiResponse.getHasNext(), null);
            case 1:
                ProviderServiceAddonState updateResponse2 = (ProviderServiceAddonState) obj;
                PaginatedApiResponse paginatedApiResponse2 = this.wrapper;
                // Here the first two copy arguments are both false; the saving, error, create-form
                // and editing-addon fields carry over.
                return updateResponse2.copy(false, false, updateResponse2.isSaving(), this.values, updateResponse2.getSearchQuery(), updateResponse2.getProviderId(), updateResponse2.getOutletId(), paginatedApiResponse2.getPage(), updateResponse2.getPageSize(), paginatedApiResponse2.getTotalPages(), paginatedApiResponse2.getHasNext(), updateResponse2.getError(), updateResponse2.getShowCreateForm(), updateResponse2.getEditingAddonId());
            case 2:
                ProviderServiceState updateResponse3 = (ProviderServiceState) obj;
                PaginatedApiResponse paginatedApiResponse3 = this.wrapper;
                // values replaces the service list; the search query and status filter carry over.
                return updateResponse3.copy(false, updateResponse3.isSaving(), this.values, paginatedApiResponse3.getPage(), updateResponse3.getPageSize(), paginatedApiResponse3.getTotalPages(), paginatedApiResponse3.getHasNext(), updateResponse3.getError(), updateResponse3.getSearchQuery(), updateResponse3.getStatusFilter());
            case 3:
                ServiceAreaState updateResponse4 = (ServiceAreaState) obj;
                PaginatedApiResponse paginatedApiResponse4 = this.wrapper;
                // The area type and status filters carry over unchanged.
                return updateResponse4.copy(false, updateResponse4.isSaving(), this.values, updateResponse4.getFilterAreaType(), updateResponse4.getFilterStatus(), paginatedApiResponse4.getPage(), updateResponse4.getPageSize(), paginatedApiResponse4.getTotalPages(), paginatedApiResponse4.getHasNext(), updateResponse4.getError());
            default:
                ServiceCategoryState updateResponse5 = (ServiceCategoryState) obj;
                PaginatedApiResponse paginatedApiResponse5 = this.wrapper;
                // The expanded category ids and isLoadingMore carry over unchanged.
                return updateResponse5.copy(false, updateResponse5.isSaving(), this.values, updateResponse5.getSearchQuery(), updateResponse5.getExpandedCategoryIds(), paginatedApiResponse5.getPage(), updateResponse5.getPageSize(), paginatedApiResponse5.getTotalPages(), paginatedApiResponse5.getHasNext(), updateResponse5.getError(), updateResponse5.isLoadingMore());
        }
    }
}
