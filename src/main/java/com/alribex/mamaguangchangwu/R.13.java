package com.alribex.mamaguangchangwu;

// Generated resource ids; this holder carries the layout resource ids.
public final class R {

	public static final class layout {
		public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mdxaesb44=0x7f0d07ff;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mhmasv21=0x7f0d0800;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mkculob40=0x7f0d0801;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mxfbypb41=0x7f0d0802;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mxgadrb43=0x7f0d0803;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ngxefx23=0x7f0d0804;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_puhmbh7=0x7f0d0805;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_qkbumf5=0x7f0d0806;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_qrxomy24=0x7f0d0807;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_saepymb38=0x7f0d0808;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_sjwfbcb28=0x7f0d0809;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_trfszk10=0x7f0d080a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_vofmjp15=0x7f0d080b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_vxkyyq16=0x7f0d080c;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_wgaqur17=0x7f0d080d
						;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_womaqj9=0x7f0d080e;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_xiasfbb27=0x7f0d080f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ydlpuz25=0x7f0d0810;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_bjnwkm12=0x7f0d0811;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_brkrno14=0x7f0d0812;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_bupyry24=0x7f0d0813;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_chyxrc2=0x7f0d0814;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_dcfkgbb27=0x7f0d0815;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_deedqd3=0x7f0d0816;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_etpdwnb39=0x7f0d0817;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_fxggbp15=0x7f0d0818;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gdkycjb35=0x7f0d0819;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gpjvjpb41=0x7f0d081a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gvlfds18=0x7f0d081b;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ihvbhk10=0x7f0d081c;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_jnlnzeb30=0x7f0d081d;

				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_jujixi8=0x7f0d081e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kdkattb45=0x7f0d081f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kepzma0=0x7f0d0820;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kuvgdq16=0x7f0d0821;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kyvrzcb28=0x7f0d0822;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lhcookb36=0x7f0d0823;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lmmirt19=0x7f0d0824;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lvearu20=0x7f0d0825;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nbbncn13=0x7f0d0826;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nqlllfb31=0x7f0d0827;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nvoxrw22=0x7f0d0828;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_omxorh7=0x7f0d0829;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_pipnxf5=0x7f0d082a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_pssuvl11=0x7f0d082b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qaedlr17=0x7f0d082c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qnbobib34=0x7f0d082d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qzuifz25=0x7f0d082e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_rxucqrb43=0x7f0d082f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ucoblv21=0x7f0d0830;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_umzmre4=0x7f0d0831;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vjsdtgb32=0x7f0d0832;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vtdejj9=0x7f0d0833;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vvwdjsb44=0x7f0d0834;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_wtkxadb29=0x7f0d0835;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xbtqng6=0x7f0d0836;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xiadcb1=0x7f0d0837;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ximybob40=0x7f0d0838;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xrkophb33=0x7f0d0839;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xxfohmb38=0x7f0d083a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_yvksiqb42=0x7f0d083b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zdbowx23=0x7f0d083c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zfagaab26=0x7f0d083d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zscuwlb37=0x7f0d083e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_abowwj9=0x7f0d083f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_bgcdfq16=0x7f0d0840;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_bvwyjc2=0x7f0d0841;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_cdrjyx23=0x7f0d0842;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_clxxnw22=0x7f0d0843;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_dlkgkd3=0x7f0d0844;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_doccyk10=0x7f0d0845;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_dqwqdab26=0x7f0d0846;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_edaznfb31=0x7f0d0847;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_fpkolnb39=0x7f0d0848;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_fponhob40=0x7f0d0849;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_gcsglr17=0x7f0d084a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_heixht19=0x7f0d084b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_hfgmokb36=0x7f0d084c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_hpsple4=0x7f0d084d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_iaprum12=0x7f0d084e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_icocasb44=0x7f0d084f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_jvhtkjb35=0x7f0d0850;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_kfoklo14=0x7f0d0851;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_lcfvon13=0x7f0d0852;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mpiorcb28=0x7f0d0853;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mqjpclb37=0x7f0d0854;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mvrbbh7=0x7f0d0855;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nekqwz25=0x7f0d0856;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nifwup15=0x7f0d0857;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nvvofg6=0x7f0d0858;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_obnorl11=0x7f0d0859;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_obtiwqb42=0x7f0d085a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ouflttb45=0x7f0d085b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_phrogpb41=0x7f0d085c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_psrtdf5=0x7f0d085d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qeuxyhb33=0x7f0d085e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qllaxu20=0x7f0d085f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qplvfdb29=0x7f0d0860;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ruhztib34=0x7f0d0861;

				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_rvnzov21=0x7f0d0862;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_sadkzy24=0x7f0d0863;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_tjvxts18=0x7f0d0864;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_tztoha0=0x7f0d0865;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_uuftogb32=0x7f0d0866;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_uxlehb1=0x7f0d0867;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_vxjlxi8=0x7f0d0868;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_wlvgfmb38=0x7f0d0869;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ygmdfbb27=0x7f0d086a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_zpjeweb30=0x7f0d086b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_zvzdcrb43=0x7f0d086c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aaiwnkb36=0x7f0d086d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_amlfcab26=0x7f0d086e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aofugqb42=0x7f0d086f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aonsnbb27=0x7f0d0870;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_azylvib34=0x7f0d0871;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bescxw22=0x7f0d0872;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bkcuunb39=0x7f0d0873;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_blmnztb45=0x7f0d0874;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bmgewdb29=0x7f0d0875;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_brqhut19=0x7f0d0876;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_buyodd3=0x7f0d0877;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_byfoir17=0x7f0d0878;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bylvecb28=0x7f0d0879;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_ceolak10=0x7f0d087a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_cqqkweb30=0x7f0d087b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_eltubc2=0x7f0d087c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_epsoul11=0x7f0d087d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_gtfqph7=0x7f0d087e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hfotwf5=0x7f0d087f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hhuyts18=0x7f0d0880;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_htzium12=0x7f0d0881;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hvtkmi8=0x7f0d0882;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hwdsbg6=0x7f0d0883;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_iyffjj9=0x7f0d0884;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_jbvukmb38=0x7f0d0885;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_kdljzfb31=0x7f0d0886;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_kywnglb37=0x7f0d0887;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_lfcdfpb41=0x7f0d0888;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_mrdbre4=0x7f0d0889;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_niuxfjb35=0x7f0d088a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_oiudez25=0x7f0d088b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_oybtla0=0x7f0d088c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_payghx23=0x7f0d088d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_pfsqgb1=0x7f0d088e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_pzyrlv21=0x7f0d088f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_qppjgsb44=0x7f0d0890;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_rpavaq16=0x7f0d0891;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_sudvqrb43=0x7f0d0892;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_ukdfuob40=0x7f0d0893;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_uprnsgb32=0x7f0d0894;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_utciuo14=0x7f0d0895;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_vwpkry24=0x7f0d0896;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_xaoxiu20=0x7f0d0897;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_yfegfn13=0x7f0d0898;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_zespxhb33=0x7f0d0899;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_zihrbp15=0x7f0d089a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_agelqfb31=0x7f0d089b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_agxjrw22=0x7f0d089c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_apfozpb41=0x7f0d089d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_aswgijb35=0x7f0d089e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_baqohrb43=0x7f0d089f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_bswjwe4=0x7f0d08a0;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_crwhgob40=0x7f0d08a1;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_crzhlnb39=0x7f0d08a2;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_dkqtfkb36=0x7f0d08a3;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_fftczmb38=0x7f0d08a4;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_fixnwx23=0x7f0d08a5;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_ggpqgg6=0x7f0d08a6;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_ghimisb44=0x7f0d08a7;
						
		

	}
}
