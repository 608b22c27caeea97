/*
 * Stand-in for the SNMP agent of a monitored device (network devices, Windows, storage, power,
 * HikVision and VMware hosts that these machines lack): a plain SNMP v1/v2c agent over UDP
 * (snmp4j) answering get, get-next and get-bulk from the OIDs and values of walk files, in the
 * format of `snmpwalk -On -Ob` (".1.3.6.1.2.1.2.2.1.2.1 = STRING: eth0"). Requests with another
 * community are dropped, as a real agent does.
 *
 * java -cp target/bmp-agent.jar:target/classes com.nnomp.snmp.WalkAgent address port community walkfile...
 */
package com.nnomp.snmp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class WalkAgent implements CommandResponder {

	private final TreeMap<OID, Variable> mib = new TreeMap<OID, Variable>();
	private final String community;

	public WalkAgent(String community, String... walkFiles) throws IOException {
		this.community = community;
		for (String file : walkFiles) {
			load(Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8));
		}
	}

	/** Starts an agent on address/port serving the walk files; returns it running. */
	public static WalkAgent start(String address, int port, String community, String... walkFiles) throws IOException {
		WalkAgent agent = new WalkAgent(community, walkFiles);
		DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress(address + "/" + port));
		new Snmp(transport).addCommandResponder(agent);
		transport.listen();
		return agent;
	}

	private void load(List<String> lines) {
		OID hex = null;
		for (String line : lines) {
			int eq = line.indexOf(" = ");
			if (!line.startsWith(".") || eq < 0) {
				// a Hex-STRING that snmpwalk wrapped onto the next line; anything else (# notes) is skipped
				if (hex != null && line.trim().matches("([0-9A-Fa-f]{2} ?)+")) {
					((OctetString) mib.get(hex)).append(OctetString.fromHexString(line.trim(), ' '));
				}
				continue;
			}
			OID oid = new OID(line.substring(1, eq));
			mib.put(oid, parse(line.substring(eq + 3)));
			hex = line.startsWith("Hex-STRING:", eq + 3) ? oid : null;
		}
	}

	private static Variable parse(String value) {
		int colon = value.indexOf(": ");
		String type = colon < 0 ? "" : value.substring(0, colon);
		String text = colon < 0 ? value : value.substring(colon + 2).trim();
		switch (type) {
		case "INTEGER":
			// "up(1)" or "8388608 KBytes"
			return new Integer32(Integer.parseInt(text.matches(".*\\((-?\\d+)\\)$") ? text.replaceAll(".*\\((-?\\d+)\\)$", "$1") : text.split(" ")[0]));
		case "Counter32":
			return new Counter32(Long.parseLong(text));
		case "Gauge32":
			return new Gauge32(Long.parseLong(text.split(" ")[0]));
		case "Counter64":
			return new Counter64(Long.parseUnsignedLong(text));
		case "Timeticks":
			return new TimeTicks(Long.parseLong(text.replaceAll("^\\((\\d+)\\).*", "$1")));
		case "IpAddress":
			return new IpAddress(text);
		case "OID":
			return new OID(text.startsWith(".") ? text.substring(1) : text);
		case "Hex-STRING":
			return OctetString.fromHexString(text, ' ');
		default: // STRING, or "" for an empty string
			if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
				text = text.substring(1, text.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
			}
			return new OctetString(text);
		}
	}

	@Override
	public void processPdu(CommandResponderEvent event) {
		PDU request = event.getPDU();
		if (request == null || !community.equals(new String(event.getSecurityName(), StandardCharsets.UTF_8))) {
			return;
		}
		PDU response = (PDU) request.clone();
		response.setType(PDU.RESPONSE);
		response.setErrorStatus(PDU.noError);
		response.setErrorIndex(0);
		response.clear(); // also zeroes the request id
		response.setRequestID(request.getRequestID());
		List<? extends VariableBinding> vbs = request.getVariableBindings();
		boolean v1 = event.getMessageProcessingModel() == 0;
		if (request.getType() == PDU.GETBULK) {
			int nonRepeaters = Math.min(Math.max(request.getNonRepeaters(), 0), vbs.size());
			for (int i = 0; i < nonRepeaters; i++) {
				response.add(next(vbs.get(i).getOid()));
			}
			OID[] cursors = new OID[vbs.size() - nonRepeaters];
			for (int i = 0; i < cursors.length; i++) {
				cursors[i] = vbs.get(nonRepeaters + i).getOid();
			}
			// repetitions end early once every column is past the end of the MIB
			boolean more = cursors.length > 0;
			for (int r = 0; r < request.getMaxRepetitions() && more; r++) {
				more = false;
				for (int i = 0; i < cursors.length; i++) {
					VariableBinding vb = next(cursors[i]);
					cursors[i] = vb.getOid();
					more |= !vb.getVariable().isException();
					response.add(vb);
				}
			}
		} else {
			for (int i = 0; i < vbs.size(); i++) {
				OID oid = vbs.get(i).getOid();
				VariableBinding vb = request.getType() == PDU.GETNEXT ? next(oid)
						: new VariableBinding(oid, mib.containsKey(oid) ? mib.get(oid) : Null.noSuchObject);
				if (v1 && vb.getVariable().isException()) {
					// v1 has no exception values: the whole request fails with noSuchName
					response = (PDU) request.clone();
					response.setType(PDU.RESPONSE);
					response.setErrorStatus(PDU.noSuchName);
					response.setErrorIndex(i + 1);
					break;
				}
				response.add(vb);
			}
		}
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
					event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
					event.getStateReference(), new StatusInformation());
			event.setProcessed(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private VariableBinding next(OID oid) {
		Map.Entry<OID, Variable> entry = mib.higherEntry(oid);
		return entry == null ? new VariableBinding(oid, Null.endOfMibView) : new VariableBinding(entry.getKey(), entry.getValue());
	}

	public static void main(String[] args) throws Exception {
		String[] files = new String[args.length - 3];
		System.arraycopy(args, 3, files, 0, files.length);
		start(args[0], Integer.parseInt(args[1]), args[2], files);
		System.out.println("SNMP agent stand-in on " + args[0] + "/" + args[1] + " serving " + String.join(" ", files));
		Thread.currentThread().join();
	}
}
