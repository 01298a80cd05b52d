/*
 * Builds one section of a MockedData instance on demand: invoke takes no argument and calls the
 * static create method picked by classId, passing the stored MockedData. Ids 0 to 15 map to
 * banners through engagements in the order of the switch, and any other id creates settings.
 * Nothing is cached here, so each invoke call runs the create method again.
 */
package se.lanvifen.target.domain.repository;

import nk.a_2;

public final class MockedDataSupplier implements a_2 {
    public final int classId;
    /**
     * Handed to every create method, so suppliers built on the same MockedData all work from that
     * one instance.
     */
    public final MockedData mockedData;

    public MockedDataSupplier(MockedData mockedData, int i) {
        this.classId = i;
        this.mockedData = mockedData;
    }

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MockedData.createBanners(this.mockedData);
            case 1:
                return MockedData.createInvoices(this.mockedData);
            case 2:
                return MockedData.createBalances(this.mockedData);
            case 3:
                return MockedData.createRoaming(this.mockedData);
            case 4:
                return MockedData.createPayments(this.mockedData);
            case 5:
                return MockedData.createRefill(this.mockedData);
            case 6:
                return MockedData.createAppLinks(this.mockedData);
            case 7:
                return MockedData.createAppFeatures(this.mockedData);
            case 8:
                return MockedData.createOrderStatus(this.mockedData);
            case 9:
                return MockedData.createCart(this.mockedData);
            case 10:
                return MockedData.createLoyalty(this.mockedData);
            case 11:
                return MockedData.createUsages(this.mockedData);
            case 12:
                return MockedData.createCampaigns(this.mockedData);
            case 13:
                return MockedData.createOrder(this.mockedData);
            case 14:
                return MockedData.createDuo(this.mockedData);
            case 15:
                return MockedData.createEngagements(this.mockedData);
            // Covers 16 and every unlisted id, so an id outside 0 to 16 returns settings rather
            // than throwing.
            default:
                return MockedData.createSettings(this.mockedData);
        }
    }
}
